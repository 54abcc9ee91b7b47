/*
 * Loads images into ImageViews with Glide, showing a default drawable when the source is missing
 * and optionally cropping to a circle or rounding the corners. Most methods apply the shared
 * static options (full disk cache, memory cache on), then set the disk strategy again and add
 * placeholder, error and transition settings per request. Empty URLs are handled before Glide is
 * reached, by setting a default resource directly. roundedBitmapOptions configures the separate
 * io.rong image loader and is built once in the static block.
 */
package com.dratemex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dratemex.mvp.R;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.assist.ImageScaleType;

public class GlideUtils
{
	/**
	 * Configured once in the static block and applied to many requests, so per-request settings go
	 * on the request builder instead.
	 */
	final static RequestOptions options = new RequestOptions();
	static DisplayImageOptions roundedBitmapOptions;

	static
	{
		options.diskCacheStrategy(DiskCacheStrategy.ALL);
		options.skipMemoryCache(false); //默认开始缓存
		// Options for the Rong loader: the round head default covers empty, failed and loading
		// states; RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4; EXIF orientation is
		// honored.
		roundedBitmapOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageForEmptyUri(R.drawable.ic_round_head_default)
				.showImageOnFail(R.drawable.ic_round_head_default)
				.showImageOnLoading(R.drawable.ic_round_head_default)
				.resetViewBeforeLoading(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.considerExifParams(true)
				.build();
	}


	// 加载圆形头像
	public final static void loadCircleImage(ImageView headIv, String headUrl)
	{
		if (TextUtils.isEmpty(headUrl))
		{
			// A null or empty URL skips Glide and shows the circle default directly.
			headIv.setImageResource(R.drawable.ic_default_circle_avatar);
		} else
		{
			// CircleCrop crops the loaded image to a circle; the same default drawable serves as
			// both placeholder and error image.
			Glide.with(headIv).load(headUrl).apply(options).
					apply(RequestOptions.bitmapTransform(new CircleCrop())).
					diskCacheStrategy(DiskCacheStrategy.ALL).
					placeholder(R.drawable.ic_default_circle_avatar).
					error(R.drawable.ic_default_circle_avatar).
					into(headIv);
		}
	}

	// 加载圆角头像
	public final static void loadRoundImage(ImageView headIv, String headUrl)
	{
		if (TextUtils.isEmpty(headUrl))
		{
			headIv.setImageResource(R.drawable.ic_round_head_default);
		} else
		{
			Glide.with(headIv)
					.load(headUrl)
					.apply(options)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.ic_round_head_default)
					.error(R.drawable.ic_round_head_default)
					.into(headIv);
		}
	}




	public final static void loadImage(String headUrl, ImageView headIv)
	{
		if (TextUtils.isEmpty(headUrl))
		{
			headIv.setImageResource(R.drawable.ic_default_circle_avatar);
		} else
		{
			Glide
					.with(headIv.getContext())  //获取控件的上下文信息
					.load(headUrl)
					.dontAnimate()     //不使用动画效果加载图片,否则出现加载显示的效果。Glide默认使用渐变的效果(替换图片或者默认使用loading)
					.apply(options)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.error(R.drawable.ic_default_circle_avatar)
					.into(headIv);
		}
	}
 
	public final static void loadImageView(String headUrl, ImageView headIv)
	{ 
		if (TextUtils.isEmpty(headUrl))
		{
			headIv.setImageResource(R.drawable.ic_default_circle_avatar);
		} else
		{ 
			Glide
				.with(headIv)  //获取控件的上下文信息
					.load(headUrl)
					.apply(options)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(headIv);
		}
	}

	//加载本地图片,获得R.drawable.XXX里的图片ID
	public final static void loadImageView(ImageView headIv, int resId)
	{ 
		// resId is a drawable resource; no placeholder or error drawable is set for this load.
		Glide
				.with(headIv)  //获取控件的上下文信息
				.load(resId)
				.apply(options)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(headIv);
	}

 
	public final static void loadMineAppMenuImage(Context context, String iconUrl, ImageView headIv)
	{
		// A null ImageView is ignored here rather than passed to Glide.
		if (headIv == null)
		{
			return;
		}

		if (TextUtils.isEmpty(iconUrl))
		{
			headIv.setImageResource(R.drawable.ic_default_app_menu);
		} else
		{
			Glide
					.with(context)
					.load(iconUrl)
					.apply(options)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.transition(new DrawableTransitionOptions().crossFade())//渐变显示
					.error(R.drawable.ic_default_app_menu)
					.into(headIv);
		}
	}

	public static void loadUserImage(Context context, String headUrl, ImageView headIv)
	{
		if (TextUtils.isEmpty(headUrl))
		{
			headIv.setImageResource(R.drawable.ic_default_circle_avatar);
		} else
		{
			// The circle crop goes on last through bitmapTransform, after the cross-fade and the
			// placeholder and error drawables are set.
			Glide
					.with(context)
					.load(headUrl)
					.apply(options)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.error(R.drawable.ic_default_circle_avatar)
					.placeholder(R.drawable.ic_default_circle_avatar)
					.transition(new DrawableTransitionOptions().crossFade())//渐变显示
					.apply(RequestOptions.bitmapTransform(new CircleCrop()))
					.into(headIv);
		}

	}

	public static <T extends View> void loadImage(ImageView headIv, int headUrl, int errroHeadPic)
	{
		// The given resource is shown while loading and on error; the shared options are not
		// applied here.
		Glide
				.with(headIv)  //获取控件的上下文信息
				.load(headUrl)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.error(errroHeadPic)
				.placeholder(errroHeadPic)
				.transition(new DrawableTransitionOptions().crossFade())//渐变显示
				.into(headIv);
	}

	public static <T extends View> void loadImage(ImageView headIv, int headUrl)
	{
		Glide
				.with(headIv)  //获取控件的上下文信息
				.load(headUrl)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.transition(new DrawableTransitionOptions().crossFade())//渐变显示
				.into(headIv);
	}


	public static void imageLoader(String url, ImageView imageView)
	{
		Glide.with(imageView)
				.load(url)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.transition(new DrawableTransitionOptions().crossFade())
				.into(imageView);

	}


	public final static void loadGroupImage(String url, ImageView imageView)
	{
		if (TextUtils.isEmpty(url))
		{
			imageView.setImageResource(R.drawable.ic_default_circle_avatar);
		} else
		{
			Glide
					.with(imageView)  //获取控件的上下文信息
					.load(url)
					.apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
					.error(R.drawable.ic_default_circle_avatar)
					.transition(new DrawableTransitionOptions().crossFade())
					.into(imageView);
		}

	}


	public final static void loadContactImage(String headUrl, ImageView headIv, int errorHeadImg)
	{ 
		// An empty URL shows the fixed round default; errorHeadImg is used only when a non-empty
		// URL fails to load.
		if (TextUtils.isEmpty(headUrl))
		{
			headIv.setImageResource(R.drawable.ic_round_head_default);
		} else
		{
			Glide.with(headIv)
					.load(headUrl)
					.apply(options)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.error(errorHeadImg)
					.into(headIv);
		}
	}

	public final static void loadContactImage(String headUrl, ImageView headIv)
	{
		if (TextUtils.isEmpty(headUrl))
		{
			headIv.setImageResource(R.drawable.ic_round_head_default);
		} else
		{
			Glide.with(headIv)
					.load(headUrl)
					.apply(options)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.error(R.drawable.ic_round_head_default)
					.into(headIv);
		}
	}


	public final static void loadContactImage(int resourceId, ImageView headIv)
	{
		// Resource IDs are positive, so zero or a negative value is treated as no image and the
		// round default is shown.
		if(resourceId<=0){
			headIv.setImageResource(R.drawable.ic_round_head_default);
		}else{
			Glide.with(headIv)
					.load(resourceId)
					.apply(options)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.error(R.drawable.ic_round_head_default)
					.into(headIv);
		}
	}


	public static void loadImage(String imageUrl, ImageView imageView, int errorImage)
	{
		// There is no empty-URL check: a null or empty imageUrl goes straight to Glide, with
		// errorImage as the error drawable.
		Glide.with(imageView)
				.load(imageUrl)
				.apply(options)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.error(errorImage)
				.into(imageView);
	}


}
