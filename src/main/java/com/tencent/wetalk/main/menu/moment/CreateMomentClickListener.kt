/*
 * On click, launches the create moment screen for the activity's guild, then reports that moment
 * creation was started from a guild.
 */
package com.tencent.wetalk.main.menu.moment

import android.view.View
import com.tencent.wetalk.minepage.moment.MomentReport
import com.tencent.wetalk.minepage.moment.create.CreateMomentActivity

internal class CreateMomentClickListener(private val activity: GuildMomentActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        CreateMomentActivity.launch(activity, activity.guildInfo.guildId).also {
            MomentReport.reportCreateMomentFromGuild(activity.guildInfo.guildId)
        }
    }
}
