/*
 * Extends the support Toolbar to expose its logo ImageView, which Toolbar keeps in a private
 * field, by reading it through reflection. The view is fetched lazily and cached in mLogoWidget.
 * Set a logo first, then attach a listener or change visibility.
 */
package com.dratemex.widget

import android.content.Context
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView

import java.lang.reflect.Field

class HToolbar : Toolbar {
    private var mLogoWidget: ImageView? = null
    /**
     * While the cache is null, each read retries reflection, so an early null result does not
     * stick.
     */
    val logoWidget: ImageView?
        get() {
            if (mLogoWidget == null) {
                mLogoWidget = reflectLogoWidget()
            }
            return mLogoWidget
        }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
    }

    fun setOnClickLogoListener(res: Int, onClickListener: View.OnClickListener?) {
        // The logo is set first so the superclass has its logo view before the lookup.
        setLogo(res)
        if (mLogoWidget == null) {
            mLogoWidget = logoWidget
        }
        if (mLogoWidget != null) {
            mLogoWidget!!.setOnClickListener(onClickListener)
        }
    }

    fun setLogoView(v: Int) {
        if (mLogoWidget == null) {
            mLogoWidget = logoWidget
        }
        if (mLogoWidget != null) {
            mLogoWidget!!.visibility = v
        }
    }

    private fun reflectLogoWidget(): ImageView? {
        //先利用反射得到ToolBar的顶对象
        try {
            // superclass is the runtime class's direct parent, so the lookup works only if that
            // parent declares mLogoView; otherwise the caught NoSuchFieldException yields null.
            val field: Field = javaClass.superclass.getDeclaredField("mLogoView")
            field.isAccessible = true
            val logoViewObj = field[this]
            if (logoViewObj != null && logoViewObj is ImageView) {
                return logoViewObj
            } else
                Log.e("----", "-------没有获取到实例")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return null
    }

}
