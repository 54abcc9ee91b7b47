/*
 * Previews a chosen set of chat messages in a list and lets the user share them as one image, save
 * that image, or cancel. setCheckMessages fills the MessageListPluginAdapter, and onClick
 * dispatches on the clicked view's id. MVPUtils renders the list into a bitmap or a PNG file; the
 * file path is kept in cutViewPath and reused, so after a save or a second-button share, the first
 * share button decodes that file instead of re-rendering. fl_container is registered but matches
 * no branch, so tapping it does nothing.
 */
package com.dratemex.mvp.dialog.chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.chat.adapter.MessageListPluginAdapter;
import com.dratemex.utils.MVPUtils;
import com.dratemex.utils.UtilTips;
import com.cyrorel.lib.core.utils.HFileUtils;
import com.cyrorel.lib.dialog.impl.HDialoger;

import io.rong.imkit.model.UIMessage;

import java.io.File;
import java.util.Collection;

public class ShareChatDialog extends HDialoger implements View.OnClickListener {
    MessageListPluginAdapter mMessageListPluginAdapter;
    ListView lv_list;
    TextView tv_title;
    public View.OnClickListener mOnClickListener;
    private String cutViewPath = null;

    public ShareChatDialog(Activity owenr) {
        super(owenr);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_share_chat_plugin);
        setPadding(0, 100, 0, 0);

        lv_list = (ListView) findViewById(R.id.lv_list);
        tv_title = (TextView) findViewById(R.id.tv_title);

        mMessageListPluginAdapter = new MessageListPluginAdapter(owenr);
        lv_list.setAdapter(mMessageListPluginAdapter);

        findViewById(R.id.tv_share_wx).setOnClickListener(this);
        findViewById(R.id.fl_container).setOnClickListener(this);
        findViewById(R.id.tv_share_yx).setOnClickListener(this);
        findViewById(R.id.iv_download).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * Clearing first makes repeated calls replace the shown messages instead of appending to them.
     */
    public void setCheckMessages(Collection<UIMessage> messages) {
        mMessageListPluginAdapter.clear();
        mMessageListPluginAdapter.addCollection(messages);
        mMessageListPluginAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_share_wx) {
            Bitmap bitmap;
            // With no saved file yet, the list is rendered straight to a bitmap in memory;
            // otherwise the earlier PNG is decoded.
            if (TextUtils.isEmpty(cutViewPath))
                bitmap = MVPUtils.getCutListViewBitmap(lv_list);
            else
                bitmap = BitmapFactory.decodeFile(cutViewPath);
            MVPUtils.shareWXImage(getOwnerActivity(), bitmap);
            dismiss();

        } else if (v.getId() == R.id.tv_share_yx) {
            // The file is written only once, to the disk cache as the current millisecond count
            // plus ".png", and its path is put in the clicked view's tag, where the listener can
            // read it with getTag().
            dismiss();
            if (mOnClickListener != null) {
                if (TextUtils.isEmpty(cutViewPath)) {
                    cutViewPath = HFileUtils.getDiskCacheDir() + "/" + System.currentTimeMillis() + ".png";
                    MVPUtils.getCutListViewBitmap(lv_list, cutViewPath);
                }
                v.setTag(cutViewPath);
                mOnClickListener.onClick(v);
            }

        } else if (v.getId() == R.id.iv_download) {
            // Saving always writes a new timestamped file and points cutViewPath at it; the file's
            // existence decides between the "saved" and "save failed" tips.
            cutViewPath = HFileUtils.getDiskCacheDir() + "/" + System.currentTimeMillis() + ".png";
            MVPUtils.getCutListViewBitmap(lv_list, cutViewPath);
            if (new File(cutViewPath).exists())
                UtilTips.showTips(tv_title, "保存成功");
            else
                UtilTips.showTips(tv_title, "保存失败");
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ShareChatDialog setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * Takes a String, so it overloads the window's setTitle(CharSequence) and writes into the
     * layout's title view instead.
     */
    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }
}
