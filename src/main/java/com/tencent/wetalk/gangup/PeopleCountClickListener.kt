/*
 * Opens the owner's count picker with owner.playerCounts as options and the current text of the
 * people-count row in the given view as the preselected value.
 */
package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds

private class PeopleCountClickListener(
        private val view: View,
        private val owner: GangUpCreateVoiceFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val counts = owner.playerCounts
        val value = view.findViewById<View>(R.id.layoutPeopleCount).findViewById<TextView>(ViewIds.txvValue).text.toString()
        owner.showCountPicker(counts, value)
    }
}
