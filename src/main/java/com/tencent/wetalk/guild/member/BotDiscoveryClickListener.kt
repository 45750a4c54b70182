/*
 * On click, opens the bot discovery screen for the fragment's guild; throws if the fragment has no
 * context.
 */
package com.tencent.wetalk.guild.member

import android.view.View
import com.tencent.wetalk.bot.BotDiscoveryActivity

class BotDiscoveryClickListener(private val fragment: RoomMemberFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        (BotDiscoveryActivity.Companion).launch(fragment.context!!, fragment.guildInfo)
    }

}
