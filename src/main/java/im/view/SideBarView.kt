package im.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * A–Z index bar drawn down the side of a list. Touching or sliding over it reports the letter under
 * the finger through [LetterTouchListener.setLetter] and shows the letter overlay
 * ([LetterTouchListener.setLetterVisibility] with VISIBLE); lifting the finger hides it again.
 */
class SideBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface LetterTouchListener {
        fun setLetterVisibility(visibility: Int)
        fun setLetter(letter: String?)
    }

    private val letters = arrayOf("↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: LetterTouchListener? = null
    private var choose = -1

    init {
        paint.color = Color.parseColor("#666666")
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    fun setLetterTouchListener(listener: LetterTouchListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height == 0) return
        val itemHeight = height.toFloat() / letters.size
        for (i in letters.indices) {
            paint.color = if (i == choose) Color.parseColor("#3F8CF3") else Color.parseColor("#666666")
            val y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letters[i], width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val index = if (height == 0) -1 else (event.y / height * letters.size).toInt()
                .coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                listener?.setLetterVisibility(VISIBLE)
                if (index >= 0 && index != choose) {
                    choose = index
                    listener?.setLetter(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                listener?.setLetterVisibility(GONE)
                invalidate()
            }
        }
        return true
    }
}
