/* Stand-in for the RongCloud IMKit's ImageMessageItemProvider (not served by any registry): the picture message template. */
package io.rong.imkit.widget.provider;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.ImageMessage;

/** The thumbnail in the row; a tap shows the picture full screen. */
@ProviderTag(messageContent = ImageMessage.class)
public class ImageMessageItemProvider extends IContainerItemProvider.MessageProvider<ImageMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        ImageView iv = new ImageView(context);
        iv.setAdjustViewBounds(true);
        iv.setMaxWidth(dp(context, 140));
        iv.setMaxHeight(dp(context, 180));
        iv.setMinimumWidth(dp(context, 60));
        iv.setMinimumHeight(dp(context, 60));
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return iv;
    }

    @Override
    public void bindView(View v, int position, ImageMessage content, UIMessage message) {
        show((ImageView) v, content.getThumUri() != null ? content.getThumUri() : content.getMediaUrl(), 360);
    }

    @Override
    public void onItemClick(View view, int position, ImageMessage content, UIMessage message) {
        Context context = view.getContext();
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView full = new ImageView(context);
        full.setBackgroundColor(Color.BLACK);
        full.setScaleType(ImageView.ScaleType.FIT_CENTER);
        full.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(full);
        Window w = dialog.getWindow();
        if (w != null) w.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        show(full, content.getMediaUrl(), 2048);
        dialog.show();
    }

    /** Local files are decoded here (at most maxSize px); web addresses go through Glide. */
    static void show(ImageView iv, Uri uri, int maxSize) {
        iv.setImageResource(R.drawable.rc_image_placeholder);
        if (uri == null) return;
        if ("file".equals(uri.getScheme())) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(uri.getPath(), o);
            int sample = 1;
            while (Math.max(o.outWidth, o.outHeight) / sample > maxSize) sample *= 2;
            BitmapFactory.Options d = new BitmapFactory.Options();
            d.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath(), d);
            if (bitmap != null) iv.setImageBitmap(bitmap);
        } else {
            try {
                Glide.with(iv.getContext()).load(uri).into(iv);
            } catch (RuntimeException ignored) {
            }
        }
    }
}
