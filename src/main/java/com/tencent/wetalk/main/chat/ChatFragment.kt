package com.tencent.wetalk.main.chat

/** The channel text chat screen, as MainActivity names it. */
typealias ChatFragment = ChannelChatFragment
