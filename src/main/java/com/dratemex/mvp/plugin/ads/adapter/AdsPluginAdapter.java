package com.dratemex.mvp.plugin.ads.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dratemex.model.AdsImgModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;
import com.dratemex.utils.GlobalVar;

import java.util.ArrayList;
import java.util.List;

public class AdsPluginAdapter extends PagerAdapter {
    private List<View> viewList;

    /**
     * Null until setOnClickListener is called; taps before then are ignored.
     */
    View.OnClickListener mOnClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Builds over ready-made views; mModelList stays null, so getJumpUrl returns "".
     */
    public AdsPluginAdapter(List<View> imgUrls) {
        this.viewList = imgUrls;
    }

    private List<AdsImgModel> mModelList;

    public AdsPluginAdapter(Context context, List<AdsImgModel> modelList) {
        // The list is created before the empty check, so getCount returns 0 for a null or empty
        // model list.
        this.viewList = new ArrayList<>();
        this.mModelList = modelList;
        if (modelList == null || modelList.isEmpty()) {
            return;
        }
        for (AdsImgModel model : modelList) {
            // Inflated with no parent because the pager adds the view in instantiateItem.
            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_single_fill_image_view, null);
            GlideUtils.loadImage("http://" + GlobalVar.IP + model.getImgUrl(),imageView);

            imageView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(imageView);
                }
            });
            viewList.add(imageView);
        }
    }

    @Override
    public int getCount() {
        // Guards against a null list passed to the view constructor.
        return viewList != null ? viewList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, so identity decides the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    public String getJumpUrl(int currentItem) {
        if (mModelList != null) {
            // The index must be within the model list, which holds when it comes from this
            // adapter's own pager.
            return mModelList.get(currentItem).getJumpUrl();
        }
        return "";
    }
}
