/*
 * Adapts a Kotlin lambda to View.OnClickListener and passes the clicked view to it.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.view.View

internal class FunctionClickListener(private val action: (View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        action(v)
    }
}
