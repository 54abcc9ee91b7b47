/*
 * Bottom share sheet built entirely in code: a title row, rows of icon-and-label items three to a
 * row, and a cancel row, all on a black backing. Constructors build the view tree through
 * initView, so the BaseDialog fields it reads (context, density, screen width) must be ready once
 * super returns. onCreate then installs that view and sizes the window. Tapping an item closes the
 * dialog and then passes the item's index to the listener set through setOnClickListener.
 */
package cn.rongcloud;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dratemex.irongcloud.R;

public class ShareDialog extends BaseDialog {
    /**
     * 外部点击事件
     */
    private OnClickListener mListener;

    /**
     * 内部点击事件
     */
    public class MyOnClickListener implements View.OnClickListener {
        /**
         * Index into mTexts and mImgs for the item this listener belongs to.
         */
        private int mPosition;

        public MyOnClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            // The dialog is cancelled even when no listener is set. The listener is read at click
            // time, so it may be set after construction.
            ShareDialog.this.cancel();
            if (mListener != null) {
                mListener.OnClick(v, mPosition);
            }
        }
    }

    /**
     * 自定义一个点击事件接口
     */
    public interface OnClickListener {
        void OnClick(View v, int position);
    }

    /**
     * mTexts and mImgs are parallel arrays: mImgs needs at least as many entries as mTexts,
     * because initView indexes both with the same j.
     */
    protected String[] mTexts = {"微信好友", "医信好友"};

    protected int[] mImgs = { R.drawable.webwx, R.drawable.ic_notice};

    boolean isShowReturns = false;

    public ShareDialog(Context context) {
        super(context);
        mCreateView = initView();
    }

    public ShareDialog(Context context, boolean isShowReturns) {
        super(context);
        if(isShowReturns) {
            this.isShowReturns = true;
        }
        mCreateView = initView();
    }

    /**
     * The given images replace the default icons before initView runs, so they apply to this
     * dialog.
     */
    public ShareDialog(Context context, boolean isShowReturns, int[] images) {
        super(context);
        this.mImgs = images;
        if(isShowReturns) {
            this.isShowReturns = true;
        }
        mCreateView = initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(mCreateView);
        setLayout();
    }

    /**
     * 初始化布局
     */
    private View initView() {
        int textSize =mTexts.length;
        int colum=0;
        LinearLayout mainLayout = new LinearLayout(mContext);
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mainLayout.setBackgroundColor(Color.BLACK);
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        TextView titleTv=new TextView(mContext);
        LinearLayout.LayoutParams titleParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,mDensity * 50);
        titleParams.bottomMargin=0;
        titleTv.setLayoutParams(titleParams);
        titleTv.setText("—————— 分享到 ——————");
        titleTv.setTextColor(Color.BLACK);
        titleTv.setTextSize(18);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setBackgroundColor(Color.WHITE);
        mainLayout.addView(titleTv);


        // 每行最多放三项
        for(int i=0;i<textSize;){
            // Rows are counted from 1, so colum*3 is the exclusive end of this row's indices, and
            // the inner loop also advances i. For example, 5 items give row 1 with 0..2 and row 2
            // with 3..4, while no items give no rows.
            colum+=1;
            LinearLayout childLayout = new LinearLayout(mContext);
            childLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
            childLayout.setBackgroundColor(Color.WHITE);
            childLayout.setOrientation(LinearLayout.HORIZONTAL);
            mainLayout.addView(childLayout);

            for(int j=i; j < colum*3 && j<textSize; j++, i++) {
                TextView tv = new TextView(mContext);
                // Each cell is a third of the screen wide, so a row with fewer than three items
                // leaves empty space on the right.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mScreenWidth / 3, LinearLayout.LayoutParams.MATCH_PARENT);
                params.topMargin = mDensity * 10;
                params.bottomMargin = mDensity * 10;
                tv.setLayoutParams(params);
                tv.setBounds(50,50);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(mImgs[j]), null, null);
                tv.setText(mTexts[j]);
                tv.setGravity(Gravity.CENTER);
                tv.setOnClickListener(new MyOnClickListener(j));
                childLayout.addView(tv);
            }
        }

        TextView cancelTv=new TextView(mContext);
        LinearLayout.LayoutParams cancelParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,mDensity * 50);
        // This 1 px gap lets the black main layout show through as a divider line above the cancel
        // row.
        cancelParams.topMargin=1;
        cancelTv.setLayoutParams(cancelParams);
        cancelTv.setText("取消");
        cancelTv.setTextColor(Color.BLACK);
        cancelTv.setTextSize(18);
        cancelTv.setGravity(Gravity.CENTER);
        cancelTv.setBackgroundColor(Color.WHITE);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        mainLayout.addView(cancelTv);

        return mainLayout;
    }

    /**
     * 设置外部点击事件
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * 设置各项位置
     */
    private void setLayout() {
        // Called from onCreate after setContentView; it stretches the window to the full screen
        // width.
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.width = mScreenWidth;
        localLayoutParams.gravity = 81;
        getWindow().setAttributes(localLayoutParams);
    }
}
