/*
 * Opens the new-message screen with the uid and seq of the current badge; a click does nothing
 * while the badge has no value.
 */
package com.tencent.wetalk.minepage.moment

import android.view.View
import com.tencent.wetalk.minepage.moment.newMsg.MomentMsgActivity

internal class NewMsgClickListener(private val fragment: MomentFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        MomentBadgeManager.badge.value?.run{
            MomentMsgActivity.start(fragment.context!!, uid, seq)
        }
    }
}
