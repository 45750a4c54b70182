/*
 * Shows a confirmation dialog for leaving the room, naming the guild from the server's guild info.
 * Confirming hands this listener to ConfirmDialogClickListener.
 */
package com.tencent.wetalk.settings

import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertBuilder

/**
 * The activity is exposed as a plain field rather than through a getter.
 */
internal class ExitRoomClickListener(@JvmField val activity: RoomSettingActivity): View.OnClickListener {
    override fun onClick(v: View) {
        AlertBuilder.create(activity).apply {
            setTitle(activity.getString(R.string.room_exit))
            setMessage(String.format(activity.getString(R.string.exit_room_tip), activity.guildInfoFromServer.guildName))
            setPositiveListener(ConfirmDialogClickListener(this@ExitRoomClickListener))

            // Cancel only dismisses the dialog.
            setNegativeListener { dialog, _ -> dialog.dismiss() }
        }.show()
    }
}
