/*
 * Audio call plugin whose onActivityResult posts a StartCallVideoEvent tagged
 * "action_start_call_audio", carrying the returned intent, on the default EventBus. It does this
 * instead of starting a call itself.
 */
package im.plugin

import android.app.Activity
import android.content.Intent

import io.rong.callkit.AudioPlugin
import io.rong.callkit.model.StartCallVideoEvent

import org.greenrobot.eventbus.EventBus

class YXAudioPlugin : AudioPlugin() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results return early, so no event is posted.
        if (resultCode != Activity.RESULT_OK)
            return

        val event = StartCallVideoEvent("action_start_call_audio")
        event.data = data
        EventBus.getDefault().post(event)
    }
}
