/*
 * Shows a popup dialog listing GroupMenuModel entries, each row with an optional icon and a name.
 * The constructor prepares a transparent window, inflates the layout and sets an inner BaseAdapter
 * over the given list on the AutoListView, with the dialog itself as item-click listener. Tapping
 * a row closes the dialog and hands that row's model to the OnClickChatMenuListener, if one is
 * set.
 */
package com.dratemex.mvp.dialog.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratemex.model.GroupMenuModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;
import com.dratemex.widget.AutoListView;
import com.cyrorel.lib.dialog.impl.HDialoger;

import java.util.ArrayList;
import java.util.List;

public class ChatMenuListDialog extends HDialoger implements AdapterView.OnItemClickListener {
    AutoListView alv;
    ChatMenuListAdapter listAdapter;
    private List<GroupMenuModel> dataList;
    private OnClickChatMenuListener mOnClickChatMenuListener;


    public ChatMenuListDialog(Activity owenr, List<GroupMenuModel> chatMenuModelList) {
        super(owenr);
        /**
         * 设置窗口背景色透明
         */
        Window window = getWindow();
        // Clearing the translucent-status flag and asking for a full-screen, stable layout lets
        // the content sit under the status bar; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
        // paint that bar, and its color is set transparent only from API 21, where
        // setStatusBarColor exists.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.dialog_chat_menu_list);
        alv = (AutoListView) findViewById(R.id.alv);
        setBackgroundColor(Color.TRANSPARENT);
        setCanceledOnTouchOutside(true);

        dataList = chatMenuModelList;
        // The adapter keeps this same list rather than a copy; a null list becomes an empty one,
        // giving zero rows.
        listAdapter = new ChatMenuListAdapter(chatMenuModelList, owenr);
        alv.setAdapter(listAdapter);

        alv.setOnItemClickListener(this);

    }

    public void setOnClickChatMenuListener(OnClickChatMenuListener onClickChatMenuListener) {
        mOnClickChatMenuListener = onClickChatMenuListener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The dialog closes before the listener runs, and the listener gets the element at index i
        // of the adapter's list.
        dismiss();
        if (mOnClickChatMenuListener != null) {
            mOnClickChatMenuListener.onClickChatMenu(listAdapter.getItem(i));
        }
    }

    public interface OnClickChatMenuListener {
        void onClickChatMenu(GroupMenuModel model);
    }

    class ChatMenuListAdapter extends BaseAdapter {
        List<GroupMenuModel> list;
        private Context ctx;

        public ChatMenuListAdapter(List<GroupMenuModel> data, Context ctx) {
            list = (data == null) ? new ArrayList<GroupMenuModel>() : data;
            this.ctx = ctx;
        }

        /**
         * Falls back to a new empty list, which is not stored, when setList was given null.
         */
        public List<GroupMenuModel> getList() {
            return (list == null) ? new ArrayList<GroupMenuModel>() : list;
        }

        /**
         * Neither refreshes the view nor replaces null, so callers need notifyDataSetChanged
         * afterwards.
         */
        public void setList(List<GroupMenuModel> data) {
            list = data;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public GroupMenuModel getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated without attaching it to parent and keeps
            // its ViewHolder in its tag, while a reused row reads the holder back and skips
            // findViewById.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.item_chat_menu, parent,
                        false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            GroupMenuModel model = getItem(position);


            //菜单图标
            if (!TextUtils.isEmpty(model.getMenuIcon())) {
                viewHolder.iv_head.setVisibility(View.VISIBLE);
                GlideUtils.loadMineAppMenuImage(ctx, model.getMenuIcon(), viewHolder.iv_head);
            } else {
                viewHolder.iv_head.setVisibility(View.GONE);
            }
            viewHolder.tv_title.setText(model.getMenuName());

            return convertView;
        }

        class ViewHolder {
            ImageView iv_head;
            TextView tv_title;

            public ViewHolder(View convertView) {
                iv_head = (ImageView) convertView.findViewById(R.id.iv_mvp_head);
                tv_title = (TextView) convertView.findViewById(R.id.tv_mvp_title);
            }
        }
    }


}
