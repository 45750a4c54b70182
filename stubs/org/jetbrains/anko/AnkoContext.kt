// Stand-in for the anko library: a view-building context that keeps the view built in it, and the textView builder.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.TextView

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException()
    }

    override fun removeView(view: View) {
        throw UnsupportedOperationException()
    }
}

open class AnkoContextImpl<T>(
    override val ctx: Context,
    override val owner: T,
    private val setContentView: Boolean
) : AnkoContext<T> {
    private var myView: View? = null

    override val view: View
        get() = myView ?: throw IllegalStateException("View was not set previously")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (myView != null) throw IllegalStateException("View is already set: $myView")
        myView = view
        // Only a context that is itself an Activity works in this stub: the cast throws
        // ClassCastException for a ContextWrapper, which anko unwraps to reach its base Activity.
        if (setContentView) (ctx as Activity).setContentView(view)
    }
}

inline fun ViewManager.textView(init: TextView.() -> Unit): TextView {
    val context = when (this) {
        is AnkoContext<*> -> ctx
        is ViewGroup -> context
        else -> throw IllegalArgumentException("$this is not a view manager with a context")
    }
    val view = TextView(context)
    view.init()
    addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    return view
}
