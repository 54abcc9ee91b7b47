package im.utils

import android.content.Context
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * Sets up a vertical list: a LinearLayoutManager (callers scroll it with
 * scrollToPositionWithOffset), the default item animator and the adapter.
 */
object RecyclerViewUtil {

    @JvmStatic
    fun init(context: Context?, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        val ctx = context ?: recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }
}
