/*
 * Refreshes the session's member list and silently drops any exception the refresh throws.
 */
package com.tencent.wetalk.main.voice.base

internal class ReloadMemberListCoroutine(private val session: VoiceBaseSession, private val reloadDetail: Boolean) {
    suspend fun run() {
        runCatching {
            session.refreshMemberList(reloadDetail)
        }
    }
}
