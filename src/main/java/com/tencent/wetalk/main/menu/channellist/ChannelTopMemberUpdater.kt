package com.tencent.wetalk.main.menu.channellist

import com.tencent.wetalk.repository.ChannelRepository

/**
 * 刷新频道顶部成员
 */
internal class ChannelTopMemberUpdater(private val controller: ChannelListController) {
    suspend fun update() {
        // Fetches only while the drawer is open and the controller is resumed; otherwise
        // returns without a request.
        if (!controller.isResumed || !controller.isDrawerOpen) {
            return
        }
        // Top channels come first, then the others; entries with a null value are dropped.
        val allItems = controller.adapter.topChannels().toMutableList().apply {
            addAll(controller.adapter.otherChannels())
        }.mapNotNull {
            it.value
        }
        // No request is sent when no channel has a value.
        if (allItems.isEmpty()) {
            return
        }
        ChannelRepository.instance.fetchTopMembers(controller.guildInfo.guildId, allItems)
    }

}
