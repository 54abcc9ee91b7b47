/*
 * Image engine for the EasyPhotos picker that sends its photo, GIF and cached-bitmap requests
 * through Glide. Every load applies the one static RequestOptions, which sets full disk caching,
 * an error drawable and center crop, and which getInstance rebuilds on each call.
 */
package com.dratemex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.dratemex.mvp.R;

public class GlideEnginePhoto implements ImageEngine
{
	static RequestOptions options;


	/**
	 * Each call replaces the shared options and returns a new engine. Engines created earlier pick
	 * up the new options too, because the field is static.
	 */
	public static GlideEnginePhoto getInstance()
	{
		options = new RequestOptions();
		options.diskCacheStrategy(DiskCacheStrategy.ALL);
		options.error(R.drawable.ic_image_error);
		options.centerCrop();
		options.skipMemoryCache(false);
		return new GlideEnginePhoto();
	}


	@Override
	public void loadPhoto(Context context, String uri, ImageView imageView)
	{
		Glide.with(imageView).load(uri).apply(options).into(imageView);
	}

	@Override
	public void loadGifAsBitmap(Context context, String gifUri, ImageView imageView)
	{
		Glide.with(context).asBitmap().load(gifUri).apply(options).into(imageView);
	}

	@Override
	public void loadGif(Context context, String gifUri, ImageView imageView)
	{
		Glide.with(context).asGif().load(gifUri).apply(options).into(imageView);
	}

	@Override
	public Bitmap getCacheBitmap(Context context, String uri, int maxWidth, int maxHeight) throws Exception
	{
		// submit(...).get() blocks the calling thread until the bitmap, sized within maxWidth by
		// maxHeight, is ready, and rethrows a failed load as an exception.
		return Glide.with(context).asBitmap().load(uri).apply(options).submit(maxWidth, maxHeight).get();
	}


}
