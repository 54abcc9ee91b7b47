/* Stand-in for the RongCloud IMKit's RichContentMessageItemProvider (not served by any registry): the link card template. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.RichContentMessage;

/** Title, text and picture of a link card; a tap opens the link in the browser. */
@ProviderTag(messageContent = RichContentMessage.class)
public class RichContentMessageItemProvider extends IContainerItemProvider.MessageProvider<RichContentMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(context, 10), dp(context, 8), dp(context, 10), dp(context, 8));
        card.setMinimumWidth(dp(context, 200));
        TextView title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(0xff333333);
        title.setMaxWidth(dp(context, 220));
        TextView text = new TextView(context);
        text.setTextColor(0xff666666);
        text.setMaxLines(3);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setMaxWidth(dp(context, 220));
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setMaxHeight(dp(context, 120));
        card.addView(title);
        card.addView(text);
        card.addView(image);
        return card;
    }

    @Override
    public void bindView(View v, int position, RichContentMessage content, UIMessage message) {
        LinearLayout card = (LinearLayout) v;
        setBubble(card, message);
        ((TextView) card.getChildAt(0)).setText(content.getTitle());
        ((TextView) card.getChildAt(1)).setText(content.getContent());
        ImageView image = (ImageView) card.getChildAt(2);
        image.setImageDrawable(null);
        image.setVisibility(TextUtils.isEmpty(content.getImgUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(content.getImgUrl())) {
            try {
                Glide.with(v.getContext()).load(content.getImgUrl()).into(image);
            } catch (RuntimeException ignored) {
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, RichContentMessage content, UIMessage message) {
        String url = content.getUrl();
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) return;
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (RuntimeException ignored) {
        }
    }
}
