/*
 * Decides whether the current user may manage bots in a guild by reading the present value of
 * their member LiveData.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.main.GuildPermission
import com.tencent.wetalk.main.hasPermission
import com.tencent.wetalk.repository.GuildMemberRepository

internal fun userCanManageBotContinuation(guildId: String, forceUpdate: Boolean): Boolean {
    val permissions = GuildMemberRepository.loadLiveData(
        GuildMemberRepository.makeKey(guildId, getUserId()!!),
        refresh = forceUpdate
    ).value
    // A null value gives false instead of an error.
    return permissions != null && hasPermission(permissions.permissions, GuildPermission.MANAGE_BOT)
}
