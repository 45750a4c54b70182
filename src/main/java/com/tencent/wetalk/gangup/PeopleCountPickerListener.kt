package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.zyyoona7.picker.listener.OnOptionsSelectedListener

internal class PeopleCountPickerListener(private val owner: GangUpCreateVoiceFragment) : OnOptionsSelectedListener {
    override fun onOptionsSelected(options1: Int, options2: Int, options3: Int, v: View) {
        // Only the first picker column matters; options1 is an index into playerCountsOf.
        owner.contentView.findViewById<View>(R.id.layoutPeopleCount).findViewById<TextView>(ViewIds.txvValue).text = owner.playerCountsOf[options1]
    }
}
