/*
 * Shows a popup dialog listing any IMenu items as plain text rows. The constructor prepares a
 * transparent status bar, inflates the layout and sets an inner BaseAdapter over the given list on
 * the AutoListView, with the dialog as item-click listener. Tapping a row closes the dialog and
 * passes that item to the OnClickChatMenuListener, if one is set. Touching outside the content
 * cancels the dialog.
 */
package com.dratemex.mvp.dialog.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratemex.model.IMenu;
import com.dratemex.mvp.R;
import com.dratemex.widget.AutoListView;
import com.cyrorel.lib.dialog.impl.HDialoger;

import java.util.ArrayList;
import java.util.List;

public class MenuListDialog extends HDialoger implements AdapterView.OnItemClickListener {
    AutoListView alv;
    ChatMenuListAdapter listAdapter;
    private List<? extends IMenu> dataList;
    private OnClickChatMenuListener mOnClickChatMenuListener;


    public MenuListDialog(Activity owenr, List<? extends IMenu> chatMenuModelList) {
        super(owenr);
        /**
         * 设置窗口背景色透明
         */
        Window window = getWindow();
        // Lets the content extend under the status bar and makes that bar transparent, the color
        // call being limited to API 21 and up, where it exists.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_menu_list);
        alv = (AutoListView) findViewById(R.id.alv);
        setCanceledOnTouchOutside(true);

        dataList = chatMenuModelList;
        // The adapter holds this same list; null is swapped for an empty list, so the menu shows
        // no rows.
        listAdapter = new ChatMenuListAdapter(chatMenuModelList, owenr);
        alv.setAdapter(listAdapter);

        alv.setOnItemClickListener(this);

        setPadding(0, 0, 0, 0);

    }

    public void setOnClickChatMenuListener(OnClickChatMenuListener onClickChatMenuListener) {
        mOnClickChatMenuListener = onClickChatMenuListener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The dialog closes first; the listener then gets the IMenu at index i of the adapter's
        // list.
        dismiss();
        if (mOnClickChatMenuListener != null) {
            mOnClickChatMenuListener.onClickChatMenu(listAdapter.getItem(i));
        }
    }

    public interface OnClickChatMenuListener {
        void onClickChatMenu(IMenu model);
    }

    class ChatMenuListAdapter extends BaseAdapter {
        List<? extends IMenu> list;
        private Context ctx;

        public ChatMenuListAdapter(List<? extends IMenu> data, Context ctx) {
            // The diamond infers the element type, giving an empty list that fits the wildcard
            // field.
            list = (data == null) ? new ArrayList<>() : data;
            this.ctx = ctx;
        }

        public List<? extends IMenu> getList() {
            // The empty fallback is not stored, so each call with a null list returns a new one.
            return (list == null) ? new ArrayList<>() : list;
        }

        /**
         * Does not refresh the view or replace null; call notifyDataSetChanged afterwards.
         */
        public void setList(List<? extends IMenu> data) {
            list = data;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public IMenu getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // New rows are inflated without attaching to parent and store their ViewHolder in the
            // tag; recycled rows read it back instead of looking the view up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.item_menu_list, parent,
                        false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            IMenu model = getItem(position);


            viewHolder.tv_title.setText(model.getMenuName());
            // The color is set on every bind, so each row shows black text whatever the item
            // layout sets.
            viewHolder.tv_title.setTextColor(Color.BLACK);

            return convertView;
        }

        class ViewHolder {
            TextView tv_title;

            public ViewHolder(View convertView) {
                tv_title = (TextView) convertView.findViewById(R.id.tv_mvp_title);
            }
        }
    }


}
