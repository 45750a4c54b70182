package com.tencent.wetalk.minepage.moment.detail

import android.view.View
import unnamed.ResultCallback

/**
 * Adapts a ResultCallback to a click listener, passing it the clicked view.
 */
class FunctionClickListener2(private val action: ResultCallback) : View.OnClickListener {

    override fun onClick(v: View) {
        action(v)
    }

}
