/*
 * Implements the easyphotos ImageEngine with empty bodies: the three load methods leave the
 * ImageView untouched and getCacheBitmap returns null. MediaPreviewAdapter loads its images
 * through GlideEnginePhoto.getInstance(), not this class.
 */
package com.dratemex.mvp.plugin.mediaPreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * GlideEngine
 * 空实现的图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
    }

    @Override
    public void loadGif(Context context, String gifPath, ImageView imageView) {
    }

    @Override
    public void loadGifAsBitmap(Context context, String gifPath, ImageView imageView) {
    }

    @Override
    public Bitmap getCacheBitmap(Context context, String path, int maxWidth, int maxHeight) throws Exception {
        return null;
    }
}
