package im.utils

import im.data.LayoutModel
import im.data.SortModel
import java.util.Comparator

/**
 * Orders list rows by their index letter: the fixed rows ("↑") first, "#" (names that do not start
 * with a Latin letter) last, and A–Z in between. Rows with equal letters compare equal, so a stable
 * sort keeps their original order.
 */
class PinyinComparator : Comparator<SortModel<LayoutModel>> {

    override fun compare(o1: SortModel<LayoutModel>, o2: SortModel<LayoutModel>): Int {
        val l1 = o1.letter
        val l2 = o2.letter
        if (l1 == l2) {
            return 0
        }
        return rank(l1).compareTo(rank(l2)).takeIf { it != 0 } ?: l1.compareTo(l2)
    }

    private fun rank(letter: String): Int = when (letter) {
        FIXED -> 0
        OTHER -> 2
        else -> 1
    }

    companion object {
        const val FIXED = "↑"
        const val OTHER = "#"
    }
}
