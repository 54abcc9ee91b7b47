package com.dratemex.model;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.huantansheng.easyphotos.models.album.entity.Photo;

/**
 * One entry of the media preview: the picked photo or video, plus the player kept for a video
 * entry so rebinding the item reuses it.
 */
public class MediaPreviewModel {

    private Photo photo;
    private SimpleExoPlayer player;

    public MediaPreviewModel(Photo photo) {
        this.photo = photo;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }
}
