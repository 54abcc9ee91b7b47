/*
 * Carries a single mutable MsgPushModel as a distinct event type.
 */
package im.eventbus

import cn.rongcloud.MsgPushModel

class MsgPushEvent(var msgPushModel: MsgPushModel) {
}
