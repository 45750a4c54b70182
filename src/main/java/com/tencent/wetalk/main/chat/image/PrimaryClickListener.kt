/*
 * Forwards a click to the adapter's viewClickListener, reading it at click time and doing nothing
 * when it is null.
 */
package com.tencent.wetalk.main.chat.image

import android.view.View

internal class PrimaryClickListener(private val owner: ImagePagerAdapter): View.OnClickListener {
    override fun onClick(v: View) {
        val listener = owner.viewClickListener
        listener?.invoke(v)
    }
}
