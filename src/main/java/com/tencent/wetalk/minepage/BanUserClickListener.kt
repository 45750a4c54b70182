/*
 * Asks for confirmation before banning a member. The alert's message embeds the nickname shown on
 * the page. The positive button starts the ban through BanUserDialogListener, and the negative
 * button only dismisses the alert.
 */
package com.tencent.wetalk.minepage

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertBuilder

class BanUserClickListener(val activity: PersonalGuildSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val title = activity.activity.getString(R.string.ban_user_alert_title)
        // This reads the nickname row's displayed text, not the model data, so the alert names
        // whatever the row shows at the moment of the click.
        val message = activity.activity.getString(R.string.ban_user_alert_message, activity.contentView.findViewById<View>(ViewIds.roomNickName).findViewById<TextView>(
            ViewIds.txvValue).text)
        val dialog = AlertBuilder.create(activity.activity)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPositiveButton(activity.getString(R.string.ban_user_alert_positive), BanUserDialogListener(this))
        dialog.setNegativeListener(GenericDismissListener)
        dialog.show()
    }
}
