package com.dratemex.mvp.plugin.packs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.Base64;

import com.dratemex.mvp.R;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Waits;
import com.dratemex.widget.PhotoView;

import java.io.ByteArrayOutputStream;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image pager of base64 images; an image given by its server path comes through Other/GetImgBase64.json. */
@RunWith(RobolectricTestRunner.class)
public class ImageLocalLoadViewPagerPluginActivityTest {

    @Test
    public void showsBase64ImagesAndFetchesTheOnesGivenByPath() {
        LoggedIn.as("1001");
        Bitmap red = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        String[] images = {Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), "/YiXinFile/avatar/240002.png"};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageLocalLoadViewPagerPluginActivity.class)
                .putExtra("index", 0).putExtra("image", images);
        ImageLocalLoadViewPagerPluginActivity screen =
                Robolectric.buildActivity(ImageLocalLoadViewPagerPluginActivity.class, intent).setup().get();

        ViewPager pager = screen.findViewById(R.id.hvp);
        assertEquals(2, pager.getChildCount());
        // The base64 page at once (6 px wide); the avatar of doctor 240002 once the server sent it.
        assertTrue(widths(pager).contains(6));
        Waits.until(() -> widths(pager).size() == 2, 10000);
    }

    /** The widths of the pictures the pages show. */
    private static Set<Integer> widths(ViewPager pager) {
        Set<Integer> widths = new TreeSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            Drawable shown = ((PhotoView) pager.getChildAt(i)).getDrawable();
            if (shown instanceof BitmapDrawable) {
                widths.add(((BitmapDrawable) shown).getBitmap().getWidth());
            }
        }
        return widths;
    }
}
