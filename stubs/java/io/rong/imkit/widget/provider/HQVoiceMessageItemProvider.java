/* Stand-in for the RongCloud IMKit's HQVoiceMessageItemProvider (not served by any registry): the HQ voice message template. */
package io.rong.imkit.widget.provider;

import io.rong.imkit.model.ProviderTag;
import io.rong.message.HQVoiceMessage;

/** Same bubble and playback as ordinary voice messages. */
@ProviderTag(messageContent = HQVoiceMessage.class)
public class HQVoiceMessageItemProvider extends VoiceMessageItemProvider {
}
