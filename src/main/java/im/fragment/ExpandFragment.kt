/*
 * Builds ten level-0 rows, each holding twenty level-1 children, and shows them through
 * ExpandableItemAdapter in a RecyclerView. A scroll listener keeps the first visible position and
 * a height value between callbacks. On each scroll it moves the whole list upward while the next
 * level-0 row sits inside that height, and it snaps the list back when the first visible row
 * changes. The height is read only on a scroll-state change, so it stays 0 until the first drag or
 * fling begins.
 */
package im.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dratemex.irongcloud.R
import im.view.LinearStickyDecoration

open class ExpandFragment : Fragment() {

    /**
     * This is assigned in onCreateView, and the scroll listener reads it, so any access before the
     * view is created throws.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.kt_fragment_imfragment, container, false)
        val rv_list = view.findViewById<RecyclerView>(R.id.rv_list)

        linearLayoutManager = LinearLayoutManager(activity)
        rv_list.layoutManager = linearLayoutManager
        val adapter = ExpandableItemAdapter(getExpandListData())
        rv_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var mCurrentPosition = 0
            var mSuspensionHeight: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The band used for the shift is the list's full height, which is measured again
                // on every state change.
                mSuspensionHeight = rv_list.height
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                run {
                    // Shift the list while the next level-0 item moves into the header area
                    if (adapter.getItemViewType(mCurrentPosition + 1) == 0) {
                        val view: View? =
                            linearLayoutManager!!.findViewByPosition(mCurrentPosition + 1)
                        if (view != null) {
                            // For example, with a height of 1000 and the next header's top at 300,
                            // the list is moved to Y = -700.
                            if (view.top <= mSuspensionHeight) {
                                rv_list.setY((-(mSuspensionHeight - view.top)).toFloat())
                            } else {
                                rv_list.setY(0F)
                            }
                        }
                    }

                    // When a new row becomes first visible, the tracked position advances and the
                    // offset is cleared so that it does not carry over.
                    if (mCurrentPosition != linearLayoutManager!!.findFirstVisibleItemPosition()) {
                        mCurrentPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
                        rv_list.setY(0F)
                    }
                }
            }
        })
        rv_list.adapter = adapter
        return view
    }

    /**
     * This returns the index of the first pair, in list order, whose second value is greater than
     * totalDy. For example, with [100, 250] a totalDy of 120 gives 1, and an empty list gives 0.
     */
    open fun getRange(positions: ArrayList<Pair<Char, Int>>, totalDy: Int): Int {
        val len = positions.size
        for (i in 0..len - 1) {
            if (totalDy < positions[i].second) {
                return i
            }
        }
        return 0 // 一个都不小，就意味着返回第一组数据
    }

    /**
     * Each child receives its parent's index as its second argument.
     */
    private fun getExpandListData(): List<MultiItemEntity> {
        val res = ArrayList<MultiItemEntity>()
        for (i in 0..9) {
            val lv0 = Level0Item(
                "一级列表标题$i",
                "" + i
            )
            for (j in 0..19) {
                lv0.addSubItem(Level1Item("二级列表标题$j", "" + i))
            }
            res.add(lv0)
        }
        return res
    }

    //粘性头的数据
    class StickyData : LinearStickyDecoration.BaseStickyData() {
        var stickyText: String? = null
    }
}
