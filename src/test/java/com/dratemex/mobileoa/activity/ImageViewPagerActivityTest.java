package com.dratemex.mobileoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;

import com.dratemex.mobileoa.R;
import com.dratemex.widget.PhotoView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture viewer Mine opens (extras "index" and "imagepath" of file:// URIs). */
@RunWith(RobolectricTestRunner.class)
public class ImageViewPagerActivityTest {

    @Test
    public void showsTheFilesFromTheGivenPageOn() throws Exception {
        String[] paths = {"file://" + png("head.png"), "file://" + png("big_head.png")};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewPagerActivity.class)
                .putExtra("index", 1).putExtra("imagepath", paths);
        ImageViewPagerActivity screen = Robolectric.buildActivity(ImageViewPagerActivity.class, intent).setup().get();

        ViewPager pager = screen.findViewById(R.id.vp_images);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", screen.getTitle().toString());
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertTrue(((PhotoView) pager.getChildAt(i)).getDrawable() instanceof BitmapDrawable);
        }
        pager.setCurrentItem(0);
        assertEquals("1/2", screen.getTitle().toString());
    }

    private static String png(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
