/*
 * Asks for confirmation before leaving the guild's room. The dialog's positive button goes to
 * LogoutConfirmClickListener, and the negative button dismisses the dialog.
 */
package com.tencent.wetalk.minepage

import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertBuilder

internal class ExitRoomClickListener(private val activity: PersonalGuildSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val alert = AlertBuilder.create(activity).apply {
            setTitle(activity.getString(R.string.room_exit))
            // The exit_room_tip string must have a format slot, which receives the guild's name.
            setMessage(String.format(activity.getString(R.string.exit_room_tip),
                    activity.guildInfo.guildName))
            setPositiveButton(activity.getString(R.string.exit_room_positive),
                    LogoutConfirmClickListener(this@ExitRoomClickListener))
            setNegativeListener(DismissDialogListener)
        }
        alert.show()
    }
}
