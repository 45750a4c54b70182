/*
 * Loads a guild's channels, split into a fixed and a default list, and feeds them to the
 * controller's adapter, its red dot state and its channel cache. On success it may enter a channel
 * when the refresh was not automatic, then calls requestRefresh(true). On failure, an empty result
 * or a missing cache resets the refresh and sends a menu event; other failures also show a toast.
 * isUsingCache ends true only after a successful load for the current guild.
 */
package com.tencent.wetalk.main.menu.channellist

import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.ChannelRepository
import unnamed.CommonErrors
import unnamed.CommonToast
import unnamed.ErrorResult

internal suspend fun queryChannelList(controller: ChannelListController,
                                   operateType: ChannelListController.RefreshMode,
                                   channelIdToEnter: String?,
                                   msgSeqId: Long?,
                                   hasCache: Boolean) {
    runCatching {

        ChannelRepository.loadGuildChannelsWithTop(controller.guildId())

    }.onSuccess {
        ChannelListController.logger.info("request room detail success")
        // The guild may have changed while the request was running, so a result for another guild
        // is dropped.
        if (it.first != controller.guildId()) {
            ChannelListController.logger.info("guildId not match, ignore")
            controller.isUsingCache = false
            return
        }

        // The inner pair holds the fixed list first and the default list second. The whole pair is
        // what gets cached.
        val fixedList = it.second.first
        val defaultList = it.second.second

        controller.adapter.setChannelLists(fixedList, defaultList)
        controller.isUsingCache = true
        controller.updateRedDot(fixedList, defaultList)
        // When both lists are empty, the adapter is still updated, but nothing is cached and no
        // channel is entered.
        if (fixedList.isNotEmpty() || defaultList.isNotEmpty()) {
            controller.channelCache().put(controller.guildId(), it.second)
            // Automatic refreshes only reload the data and leave the current channel as it is.
            if (operateType != ChannelListController.RefreshMode.AUTO_REFRESH) {
                controller.enterChannel(channelIdToEnter, fixedList, defaultList, false, msgSeqId)
            }
        }

        controller.requestRefresh(true)

    }.onFailure { error ->
        ChannelListController.logger.warn("request channel list fail, error = $error")
        error.let {
            // An EMPTY_RESULT error is treated as a guild with no channels: no toast is shown and
            // menu event 0 is sent.
            if (it is ErrorResult && it.error == CommonErrors.EMPTY_RESULT) {
                controller.requestRefresh(false)
                controller.sendMenuEvent(0)
            } else {
                CommonToast.showToast(ErrorViewHelper.resolveMessage(controller.context()!!, it))
                // While a cached list is on screen, a failure only shows the toast and leaves the
                // refresh and menu state alone.
                if (!hasCache) {
                    controller.requestRefresh(false)
                    // error code -10100 selects state 1, any other failure state 2
                    controller.sendMenuEvent(if (it is ErrorResult && it.error.errorCode == -10100) 1 else 2)
                }
            }
        }
        controller.isUsingCache = false
    }
}
