package com.tencent.wetalk.main

import com.tencent.wetalk.JumpHelper
import com.tencent.wetalk.main.menu.InviteHelper
import kotlinx.coroutines.delay

class InviteDialogCoroutine(private val activity: MainActivity, private val invite: JumpHelper.ShowInviteDialogEvent) {
    suspend fun run() {
        delay(1000)
        // The ids are passed through unchanged after the one-second delay.
        InviteHelper.acceptInviteById(activity, invite.guildId, invite.channelId, invite.inviteId)
    }
}
