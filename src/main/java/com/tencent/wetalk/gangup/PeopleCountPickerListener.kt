package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class PeopleCountPickerListener(private val owner: GangUpCreateVoiceFragment) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Only the first picker column matters; options1 is an index into playerCounts.
        owner.contentView.findViewById<View>(R.id.layoutPeopleCount).findViewById<TextView>(ViewIds.txvValue).text = owner.playerCounts[options1]
    }
}
