/*
 * Shows a horizontally paged preview of photos, GIFs and videos read from Hawk under
 * MEDIAPREVIEW_DATAKEY. Each cached Photo is wrapped in a MediaPreviewModel, with a new ExoPlayer
 * for every video, before MediaPreviewAdapter binds the pages. A snap helper pauses videos off the
 * target page, and a scroll listener shrinks off-centre pages vertically. A photo tap finishes the
 * host activity, and onDestroy releases every video player.
 */
package com.dratemex.mvp.plugin.mediaPreview;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.annimon.stream.Stream;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.widget.PreviewRecyclerView;
import com.dratemex.base.BaseExtFragment;
import com.dratemex.base.BasePresenter;
import com.dratemex.model.MediaPreviewModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.mediaPreview.adapter.MediaPreviewAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:增强媒体预览页
 */
public class MediaPreviewFragment extends BaseExtFragment implements MediaPreviewAdapter.OnClickListener {

    MediaPreviewAdapter adapter;

    /**
     * Hawk key read in initViewAndData; when nothing is stored, the default empty list leaves the
     * pager empty.
     */
    public static String MEDIAPREVIEW_DATAKEY = "mediaPreviewPhotos";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        PreviewRecyclerView recyclerView = (PreviewRecyclerView) mContentView.findViewById(R.id.rv_photos);
        adapter = new MediaPreviewAdapter(new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Runs on a fling: every video item whose index differs from the target page is
                // paused. A NO_POSITION result of -1 matches no index, so then all videos are
                // paused.
                final int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                Stream.of(adapter.getData()).forEachIndexed((index, entity) -> {
                    if (entity.getPhoto().type.contains("video") && entity.getPlayer() != null) {
                        if (index != position) {
                            entity.getPlayer().setPlayWhenReady(false);
                        }
                    }
                });
                return position;
            }
        }.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View itemView = recyclerView.getChildAt(i);
                    // Scale is the child's distance from the padded start edge as a fraction of
                    // its width, capped at 1. For example, 500px off on a 1000px item gives 0.5
                    // and a Y scale of 0.9, so heights range from full down to about 0.8.
                    final float scale = Math.min(1.0f, Math.abs(itemView.getLeft() - recyclerView.getPaddingStart()) * 1.0f / itemView.getWidth());
                    itemView.setScaleY(1 - scale * 0.19999999f);
                }

            }
        });
        //第一步：取缓存
        final List<Photo> list = Hawk.get(MEDIAPREVIEW_DATAKEY, new ArrayList<Photo>());
        final List<MediaPreviewModel> collect = Stream.of(list).map(item -> {
            MediaPreviewModel localMedia = new MediaPreviewModel(item);
            if (item.type.contains("video")) {
                // Every video entry needs its own player here, because the adapter's convert calls
                // prepare on item.getPlayer() directly.
                localMedia.setPlayer(ExoPlayerFactory.newSimpleInstance(getContext()));
            }
            return localMedia;
        }).toList();
        //第二步：展现
        adapter.setNewData(collect);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frg_media_preview;
    }

    @Override
    public void onPhotoClick() {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Stream.of(adapter.getData()).forEach(item -> {
            if (item.getPhoto().type.contains("video")) {
                // Playback is stopped before release, and only video items are touched, since only
                // they were given a player.
                item.getPlayer().setPlayWhenReady(false);
                item.getPlayer().release();
            }
        });
    }
}
