/*
 * Single-method callback that passes a boolean flag to setFinishOrBack.
 */
package com.dratemex.mvp.callback

interface WebLeftClickCallback {
    fun setFinishOrBack(finishOrBack: Boolean)
}
