/*
 * Shows a list of group menu entries in a dialog and reports which entry was tapped. The
 * constructor does all the setup. It makes the status bar transparent, inflates the layout and
 * binds a vertical RecyclerView to an inner BaseQuickAdapter filled with the given list. Each row
 * shows the entry's name and, when an icon string is present, its image loaded through GlideUtils.
 * A tap passes the model and its position to the listener from setOnClickPositionViewListener and
 * then closes the dialog; the listener is read only at click time, so it can be set after
 * construction.
 */
package com.dratemex.mvp.dialog.menu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.GroupMenuModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;
import com.cyrorel.lib.dialog.impl.HDialoger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class MenuDialog extends HDialoger {

    RecyclerView menuRecyclerView;
    /**
     * The same list is given to the adapter, and click handling looks up adapter positions in it,
     * so the two must stay in step.
     */
    List<GroupMenuModel> mMenuModels;
    OnClickPositionViewListener mOnClickPositionViewListener;

    public void setOnClickPositionViewListener(OnClickPositionViewListener mOnClickPositionViewListener) {
        this.mOnClickPositionViewListener = mOnClickPositionViewListener;
    }

    public MenuDialog(Activity activity, List<GroupMenuModel> mMenuModels) {
        super(activity);
        this.mMenuModels = mMenuModels;

        Window window = getWindow();

        // Clearing translucent status and asking for a stable fullscreen layout lets the window
        // draw under the status bar. With the bar-background flag set, the window paints that bar
        // itself, and it is made transparent below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // setStatusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_mvp_menu);
        menuRecyclerView= (RecyclerView)findViewById(R.id.alv);
        // xUtils injection binds into the content view, so it must run after setContentView.
        x.view().inject(this, getContentView());
        setCanceledOnTouchOutside(true);
        setBackgroundColor(Color.TRANSPARENT);
        // The adapter starts empty; the real list arrives through setNewData once the layout
        // manager and divider are in place.
        MenuDialogAdapter menuDialogAdapter= new MenuDialogAdapter(new ArrayList<>());
        menuRecyclerView.setAdapter(menuDialogAdapter);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration= new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity,R.color.blacktext1));
        menuRecyclerView.addItemDecoration(dividerItemDecoration);
        menuDialogAdapter.setNewData(mMenuModels);
        // Dismisses even when no listener is set, so every tap closes the menu.
        menuDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(mOnClickPositionViewListener!=null){
                mOnClickPositionViewListener.onClickView(mMenuModels.get(position), position);
            }
            dismiss();
        });
    }
    private int getScreenHeight() {
        Window window = getWindow();
        WindowManager wm = window.getWindowManager();
        Display display = wm.getDefaultDisplay();
        int height = display.getHeight();
        return display.getHeight() / 2;
    }
    /**
     * Binds one GroupMenuModel to each row of dialog_item_menu.
     */
    class MenuDialogAdapter extends BaseQuickAdapter<GroupMenuModel, BaseViewHolder> {

        public MenuDialogAdapter(List<GroupMenuModel> data) {
            super(R.layout.dialog_item_menu, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, GroupMenuModel item) {
            // A null or empty icon string hides the image view. Any exception here is caught, so
            // the name below is still set.
            try {
                if(!TextUtils.isEmpty(item.getMenuIcon())){
                    holder.setVisible(R.id.iv_menu, true);
                    GlideUtils.loadImageView(item.getMenuIcon(), (ImageView)holder.getView(R.id.iv_menu));

                }else{
                    holder.setVisible(R.id.iv_menu, false);
                }
            } catch (Exception e) {

            }
            holder.setText(R.id.tv_name, item.getMenuName());
        }
    }
    /**
     * Callback for a tapped menu row, given the model and its zero-based position.
     */
    public interface OnClickPositionViewListener{
        public void onClickView(GroupMenuModel menuModel,int position);
    }

}
