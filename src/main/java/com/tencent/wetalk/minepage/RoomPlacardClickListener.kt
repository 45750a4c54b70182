/*
 * Opens the placard editor for the guild and waits for a result. It passes the guild id and the
 * text currently shown in the nickname row.
 */
package com.tencent.wetalk.minepage

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.minepage.modify.ModifyRoomPlacardActivity
import org.jetbrains.anko.startActivityForResult

class RoomPlacardClickListener(private val contentView: View,
                               private val activity: PersonalGuildSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The result comes back to the activity under request code 102. The src_name value is the
        // displayed nickname-row text, converted to a String for the extra.
        activity.startActivityForResult<ModifyRoomPlacardActivity>(102,
                "guild_id" to activity.guildInfo.guildId,
                "src_name" to contentView.findViewById<View>(ViewIds.roomNickName).findViewById<TextView>(ViewIds.txvValue).text.toString())
    }
}
