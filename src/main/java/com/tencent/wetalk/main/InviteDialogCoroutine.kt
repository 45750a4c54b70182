package com.tencent.wetalk.main

import com.tencent.wetalk.JumpHelper
import com.tencent.wetalk.main.menu.InviteHelper
import kotlinx.coroutines.delay

class InviteDialogCoroutine(private val activity: MainActivity, private val invite: JumpHelper.ShowInviteDialogEvent) {
    suspend fun run() {
        delay(1000)
        // All invite fields are passed through unchanged after the one-second delay.
        InviteHelper.handleInviteSource(activity, invite.guildId, invite.inviteCode, invite.inviteUrl, invite.source)
    }
}
