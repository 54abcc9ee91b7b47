/*
 * Multi-person video call screen that opens YXCallSelectMemberActivity whenever the base class
 * asks for a member-selection intent.
 */
package im.modules.call

import android.content.Intent

import io.rong.callkit.MultiVideoCallActivity

class YXMultiVideoCallActivity : MultiVideoCallActivity() {

    override fun getCallSelectMember(): Intent {
        return Intent(this, YXCallSelectMemberActivity().javaClass)
    }

}
