/*
 * Adapts a ResultCallback to View.OnClickListener, passing the clicked view to it.
 */
package com.tencent.wetalk.login

import android.view.View
import unnamed.ResultCallback

internal class ClickListenerAdapter(private val handler: ResultCallback) : View.OnClickListener {
    override fun onClick(v: View) {
        handler.invoke(v)
    }
}
