/*
 * On click, opens the guild moment page with a URL built from baseUrl instead of the serverName
 * that buildUrl uses, then reports the click for the guild.
 */
package com.tencent.wetalk.main.menu.moment

import android.view.View
import com.tencent.wetalk.WebViewActivity
import com.tencent.wetalk.minepage.moment.MomentReport

internal class GuildMomentOpenClickListener(private val controller: GuildMomentController)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        val url = "${WebViewActivity.baseUrl()}${GuildMomentActivity.GUILD_MOMENT_URL}"
                .format(controller.guildInfo.guildId)
        GuildMomentActivity.launch(controller.context, url, controller.guildInfo)
        MomentReport.reportGuildMomentClick(controller.guildInfo.guildId)
    }
}
