/*
 * Fetches one page of members and, for the first page only, the bot list, running both at the same
 * time under the lifecycle owner. The results are then delivered together to the listener, and any
 * throwable raised while loading or awaiting goes to onQueryFailed instead.
 */
package com.tencent.wetalk.guild.member

import com.tencent.wetalk.core.coroutines.asyncLifecycle

suspend fun RoomMemberModel.requestMemberList(startIndex: Int, count: Int, listener: RoomMemberModel.MemberAndBotListener) {
    try {
        val membersAsync = lifecycleOwner.asyncLifecycle { loadMembers(startIndex, count) }
        // Bots are only requested when startIndex is zero or less, so later pages hand null bots
        // to the listener.
        val botsAsync = if (startIndex <= 0) {
            lifecycleOwner.asyncLifecycle { loadBots() }
        } else {
            null
        }
        val members = membersAsync.await()
        val bots = botsAsync?.await()
        listener.onMembersAndBots(members!!, bots)
    } catch (t: Throwable) {
        listener.onQueryFailed(t)
    }
}
