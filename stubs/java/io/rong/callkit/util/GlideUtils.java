/* Stand-in for RongCloud CallKit's util.GlideUtils (not served by any registry): only the members this app calls.
 * Loads through the served Glide 4. */
package io.rong.callkit.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.rong.callkit.R;

public class GlideUtils {

    /** Shows a user's portrait, cut to a circle; a grey placeholder stands in while loading or when it fails. */
    public static void showRemotePortrait(Context context, ImageView imageView, Uri uri) {
        if (context == null || imageView == null) {
            return;
        }
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.rc_voip_default_portrait)
                .error(R.drawable.rc_voip_default_portrait);
        Glide.with(context).load(uri).apply(options).into(imageView);
    }
}
