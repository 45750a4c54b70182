package com.tencent.wetalk.guild.member

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import unnamed.GuideManager

/**
 * Finds the list row tagged "BOT" and shows the bot guide at that row's screen position.
 */
class BotGuideRunnable(val fragment: RoomMemberFragment) : Runnable {

    override fun run() {
        // Any exception is logged and clears fragment.loadedDelay, for example when no row is tagged
        // "BOT" or the name view's tag is not a MemberInfoNew. Success leaves the flag set.
        try {
            val findView = fragment.contentView.findViewById<RecyclerView>(ViewIds.memberList)
                    .findViewWithTag<View>("BOT")
            RoomMemberFragment.logTag.verbose("bot name = ${(findView.findViewById<TextView>(ViewIds.memberName).tag as MemberInfoNew).displayName}")
            // getLocationOnScreen fills x at index 0 and y at index 1.
            val location = intArrayOf(0, 0)
            findView.getLocationOnScreen(location)
            GuideManager.showBotGuide(fragment.context!!, location[0], location[1])
        } catch (e: Exception) {
            RoomMemberFragment.logTag.error("show bot guide fail, e = ${e.message}")
            fragment.loadedDelay = false
        }
    }

}
