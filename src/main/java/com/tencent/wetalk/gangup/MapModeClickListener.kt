/*
 * Opens the owner's mode picker with the gameModeName of each entry in matchInfoList. The text now
 * shown in the map-mode row is passed as the current value.
 */
package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds

private class MapModeClickListener(
        private val view: View,
        private val owner: GangUpCreateVoiceFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val options = owner.matchInfoList.map { it.gameModeName }
        // The current value is read from the view given at construction, not from
        // owner.contentView.
        val value = view.findViewById<View>(R.id.layoutMapMode).findViewById<TextView>(ViewIds.txvValue).text.toString()
        owner.showModePicker(options, value)
    }
}
