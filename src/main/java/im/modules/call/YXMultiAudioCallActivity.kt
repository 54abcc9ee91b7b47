/*
 * Multi-person audio call screen that opens YXCallSelectMemberActivity whenever the base class
 * asks for a member-selection intent.
 */
package im.modules.call

import android.content.Intent

import io.rong.callkit.MultiAudioCallActivity

class YXMultiAudioCallActivity : MultiAudioCallActivity() {

    override fun getCallSelectMember(): Intent {
        return Intent(this, YXCallSelectMemberActivity().javaClass)
    }

}
