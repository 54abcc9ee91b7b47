/* Stand-in for the RongCloud IMKit's VoiceMessageItemProvider (not served by any registry): the voice message template. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.VoiceMessage;

/** "▶ 5''" in a bubble; a tap plays the clip ("■" while playing), a second tap stops it. */
@ProviderTag(messageContent = VoiceMessage.class)
public class VoiceMessageItemProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return bubble(context);
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        TextView tv = (TextView) v;
        setBubble(tv, message);
        tv.setTag(uri(content));
        Uri playing = AudioPlayManager.getInstance().getPlayingUri();
        label(tv, playing != null && playing.equals(uri(content)), duration(content));
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        final TextView tv = (TextView) view;
        final Uri uri = uri(content);
        final int duration = duration(content);
        AudioPlayManager player = AudioPlayManager.getInstance();
        if (uri != null && uri.equals(player.getPlayingUri())) {
            player.stopPlay();
            return;
        }
        player.startPlay(view.getContext(), uri, new AudioPlayManager.OnPlayListener() {
            public void onStart(Uri u) {
                if (u.equals(tv.getTag())) label(tv, true, duration);
            }

            public void onStop(Uri u) {
                if (u.equals(tv.getTag())) label(tv, false, duration);
            }
        });
    }

    private static void label(TextView tv, boolean playing, int duration) {
        tv.setText((playing ? "■ " : "▶ ") + duration + "''");
    }

    private static Uri uri(MessageContent c) {
        if (c instanceof VoiceMessage) return ((VoiceMessage) c).getUri();
        if (c instanceof HQVoiceMessage) {
            HQVoiceMessage hq = (HQVoiceMessage) c;
            return hq.getLocalPath() != null ? hq.getLocalPath() : hq.getMediaUrl();
        }
        return null;
    }

    private static int duration(MessageContent c) {
        if (c instanceof VoiceMessage) return ((VoiceMessage) c).getDuration();
        if (c instanceof HQVoiceMessage) return ((HQVoiceMessage) c).getDuration();
        return 0;
    }
}
