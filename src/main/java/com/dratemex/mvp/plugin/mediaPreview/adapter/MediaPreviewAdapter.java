/*
 * Binds MediaPreviewModel pages for the preview pager. For each item it chooses between a
 * PlayerView for videos and a PhotoView for GIFs and still images. Videos play through the player
 * already stored on the model, while images and GIFs load through the GlideEnginePhoto singleton.
 * A tap on the photo view goes to the OnClickListener given at construction.
 */
package com.dratemex.mvp.plugin.mediaPreview.adapter;

import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.dratemex.model.MediaPreviewModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideEnginePhoto;
import com.dratemex.widget.PhotoView;

import java.util.List;

public class MediaPreviewAdapter extends BaseQuickAdapter<MediaPreviewModel, BaseViewHolder> {

    private OnClickListener listener;
    ImageEngine imageEngine;

    public MediaPreviewAdapter(List<MediaPreviewModel> data, OnClickListener listener) {
        super(R.layout.item_meida_preview, data);
        this.listener = listener;
        imageEngine = GlideEnginePhoto.getInstance();
    }


    @Override
    protected void convert(BaseViewHolder helper, MediaPreviewModel item) {
        Photo model = item.getPhoto();
        String filePath = model.path;
        String type = model.type;
        PhotoView photoView = helper.itemView.findViewById(R.id.iv_photo);
        PlayerView iv_video = helper.itemView.findViewById(R.id.iv_video);
        // Views are recycled, so every branch sets both visibilities itself rather than relying on
        // the previous binding.
        iv_video.setVisibility(View.GONE);
        if (type.contains("video")) {//视频
            SimpleExoPlayer player = item.getPlayer();
            iv_video.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            iv_video.setPlayer(player);
            Uri mp4VideoUri = Uri.parse("file://" + filePath);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                    mContext, Util.getUserAgent(mContext, "医信"));
            ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(
                    dataSourceFactory).createMediaSource(mp4VideoUri);
            // Both reset flags are false, so preparing does not reset the position or state the
            // player already holds.
            player.prepare(videoSource, false, false);
        } else if (filePath.endsWith("gif") || type.endsWith("gif")) { //gif
            iv_video.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            imageEngine.loadGif(photoView.getContext(), filePath, photoView);
        } else { //图片
            imageEngine.loadPhoto(photoView.getContext(), filePath, photoView);
            iv_video.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
        }


        photoView.setOnClickListener(v -> {
            listener.onPhotoClick();
        });
    }

    public interface OnClickListener {

        void onPhotoClick();
    }
}
