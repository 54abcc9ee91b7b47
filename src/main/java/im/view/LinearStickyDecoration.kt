package im.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Sticky group headers for a vertical list. [stickyDataAt] gives the group of each adapter
 * position (null for none). A header strip is drawn above the first row of every group, and the
 * header of the group at the top stays pinned, pushed up when the next group's header reaches it.
 */
class LinearStickyDecoration(
        private val headerHeight: Int,
        private val stickyDataAt: (Int) -> BaseStickyData?
) : RecyclerView.ItemDecoration() {

    /**
     * The group a row belongs to. Rows with the same [groupKey] form one group; [headerText] is
     * what the header shows.
     */
    open class BaseStickyData {
        var groupKey: String? = null

        open fun headerText(): String = groupKey ?: ""
    }

    private val backgroundPaint = Paint().apply { color = Color.parseColor("#F2F2F2") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = headerHeight * 0.45f
    }

    private fun isFirstInGroup(position: Int): Boolean {
        val data = stickyDataAt(position) ?: return false
        if (position == 0) return true
        val prev = stickyDataAt(position - 1)
        return prev == null || prev.groupKey != data.groupKey
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = headerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isFirstInGroup(position)) continue
            val bottom = child.top
            drawHeader(c, parent, bottom - headerHeight, bottom, stickyDataAt(position)!!.headerText())
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        val first = parent.getChildAt(0)
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION) return
        val data = stickyDataAt(position) ?: return
        var top = 0
        // The next group's header pushes the pinned one up.
        val next = position + 1
        if (next < state.itemCount && isFirstInGroup(next) && first.bottom < headerHeight) {
            top = first.bottom - headerHeight
        }
        drawHeader(c, parent, top, top + headerHeight, data.headerText())
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, top: Int, bottom: Int, text: String) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), backgroundPaint)
        val baseline = (top + bottom) / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        c.drawText(text, left + headerHeight * 0.4f, baseline, textPaint)
    }
}
