/*
 * Keeps one ChannelChatSession per channel id in a single process-wide map, creating it on first
 * request and disposing it before it is removed, while one-to-one ChatSession objects are built
 * fresh on each call and never stored here.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.wetalk.httpservice.model.ChannelInfo

/**
 * Manager of all channel chat sessions
 */
object ChatSessionManager {

    /**
     * Keyed by channelId, and a HashMap has no synchronization of its own.
     */
    private val channelSessions = HashMap<String, ChannelChatSession>()

    fun getOrCreateChannelSession(channelInfo: ChannelInfo): ChannelChatSession {
        var session = channelSessions[channelInfo.channelId]
        if (session == null) {
            session = ChannelChatSession(channelInfo)
            channelSessions[channelInfo.channelId] = session
        }
        return session
    }

    fun createChatSession(userId: String): ChatSession {
        return ChatSession(userId, 1)
    }

    fun closeAllChannelSessions() {
        channelSessions.values.forEach(ChannelChatSession::dispose)
        channelSessions.clear()
    }

    fun removeChannelSession(channelChatSession: ChannelChatSession) {
        channelChatSession.dispose()
        channelSessions.remove(channelChatSession.channelInfo.channelId)
    }
}
