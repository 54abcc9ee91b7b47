/*
 * Subclasses the single-person call screen and leaves all of its behaviour unchanged.
 */
package im.modules.call

import io.rong.callkit.SingleCallActivity

class YXSingleCallActivity : SingleCallActivity() {

}
