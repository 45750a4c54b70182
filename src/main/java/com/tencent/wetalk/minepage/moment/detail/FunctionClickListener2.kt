/*
 * Wraps a lambda as a click listener and passes it the clicked view.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.view.View

class FunctionClickListener2(private val action: (View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        action(v)
    }

}
