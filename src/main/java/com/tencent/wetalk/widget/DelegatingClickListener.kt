/*
 * Adapts a Kotlin function that takes the clicked view into a View.OnClickListener.
 */
package com.tencent.wetalk.widget

import android.view.View
import kotlin.jvm.functions.Function1

private class DelegatingClickListener(private val delegate: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        delegate(view)
    }
}
