package com.tencent.wetalk.widget

import android.view.View
import unnamed.Dq

/**
 * Forwards every click, including a null view, to the delegate unchanged.
 */
private class DelegatingClickListener(private val delegate: Dq) : View.OnClickListener {
    override fun onClick(view: View?) {
        delegate.a(view)
    }
}
