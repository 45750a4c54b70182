/*
 * Applies a picked mode: options1 indexes owner.matchInfoList. The chosen gameModeName fills the
 * map-mode row and, through a format string, the room-name row.
 */
package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class MapModePickerListener(private val owner: GangUpCreateVoiceFragment): OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val info = owner.matchInfoList[options1]
        owner.contentView.findViewById<View>(R.id.layoutMapMode).findViewById<TextView>(ViewIds.txvValue).text = info.gameModeName
        // Picking a mode overwrites whatever room name the row already held. owner.context!!
        // throws if the fragment has no context.
        owner.contentView.findViewById<View>(R.id.layoutRoomName).findViewById<TextView>(ViewIds.txvValue).text = owner.context!!.getString(R.string.gang_up_room_name_format, info.gameModeName)
    }
}
