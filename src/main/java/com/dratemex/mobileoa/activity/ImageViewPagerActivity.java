package com.dratemex.mobileoa.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.base.BaseActivity;
import com.dratemex.widget.PhotoView;

/**
 * Shows pictures of this device full screen, one page each (the user's avatar from Mine).
 * <p>
 * Extras: "imagepath" String[] of file:// URIs (or plain paths), "index" the page shown first.
 * The title reads "page/count".
 */
public class ImageViewPagerActivity extends BaseActivity {

    /** Longest side a page's picture is decoded to. */
    private static final int MAX_SIDE = 2048;

    private String[] paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_view_pager_oa);
        paths = getIntent().getStringArrayExtra("imagepath");
        if (paths == null) {
            paths = new String[0];
        }
        int index = getIntent().getIntExtra("index", 0);
        if (index < 0 || index >= paths.length) {
            index = 0;
        }
        ViewPager pager = (ViewPager) findViewById(R.id.vp_images);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                Bitmap bitmap = decode(paths[position]);
                if (bitmap != null) {
                    photoView.setImageBitmap(bitmap);
                } else {
                    photoView.setImageResource(R.drawable.ic_image_error);
                }
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        pager.setCurrentItem(index, false);
        showPosition(index);
    }

    private void showPosition(int position) {
        setTitle(paths.length == 0 ? "" : (position + 1) + "/" + paths.length);
    }

    /** The picture at a file:// URI or path, scaled down to MAX_SIDE; null when it cannot be read. */
    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        String file = path.startsWith("file://") ? Uri.parse(path).getPath() : path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file, options);
    }
}
