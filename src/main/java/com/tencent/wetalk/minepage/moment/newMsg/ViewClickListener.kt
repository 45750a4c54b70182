/*
 * Passes a clicked footer view to the adapter's itemClickCallback; nothing happens while no
 * callback is set.
 */
package com.tencent.wetalk.minepage.moment.newMsg

import android.view.View

internal class ViewClickListener(private val adapter: MomentMsgAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemClickCallback?.invoke(v!!)
    }
}
