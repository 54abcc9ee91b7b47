/*
 * Receives two plugin actions: voting, and ending a consult by request id and status.
 */
package com.dratemex.mvp.callback

import com.dratemex.mvp.plugin.chat.ext.MDTEndConsultPlugin

interface MDTPluginClickCallback {
    fun voteMDTConsult()
    fun endMdtConsult(requestId: String, status:String, plugin: MDTEndConsultPlugin?)

}
