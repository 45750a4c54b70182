/*
 * Shows the fragment's check-in tips only when the observed value is true; false and null both
 * hide them.
 */
package com.tencent.wetalk.main.chat

import android.arch.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_channel_chat.*

private class CheckInTipsObserver(private val fragment: ChatFragment) : Observer<Boolean> {
    override fun onChanged(show: Boolean?) {
        if (true == show) {
            fragment.showTips(fragment.check_in_tips)
        } else {
            fragment.hideTips(fragment.check_in_tips)
        }
    }
}
