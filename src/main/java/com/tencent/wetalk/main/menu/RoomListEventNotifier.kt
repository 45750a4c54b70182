/*
 * Turns a guild event into a toast naming the guild, using the controller's context to format the
 * message for exit, removal or ban events.
 */
package com.tencent.wetalk.main.menu

import com.tencent.wetalk.R
import unnamed.CommonToast
import unnamed.GuildEvent
import unnamed.GuildEvent.GuildEventType

class RoomListEventNotifier(
        private val controller: RoomListController,
        private val event: GuildEvent) {

    fun notifyEvent() {
        // Events without a guild name, and any other event type, show nothing.
        event.guildName?.also {
            when (event.type) {
                GuildEventType.EXIT -> CommonToast.showToast(controller.context.getString(R.string.user_quit_guild, it))
                GuildEventType.REMOVE -> CommonToast.showToast(controller.context.getString(R.string.user_kicked_out_of_guild, it))
                GuildEventType.BAN -> CommonToast.showToast(controller.context.getString(R.string.user_banned, it))
                else -> {}
            }
        }
    }

}
