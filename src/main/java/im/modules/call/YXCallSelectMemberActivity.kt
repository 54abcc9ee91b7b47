/*
 * Subclasses the call kit's member-selection screen and leaves all of its behaviour unchanged.
 */
package im.modules.call

import io.rong.callkit.CallSelectMemberActivity

class YXCallSelectMemberActivity : CallSelectMemberActivity() {
}
