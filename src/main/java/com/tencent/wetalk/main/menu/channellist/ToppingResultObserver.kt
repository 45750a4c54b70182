/*
 * Handles the API response to a pin or unpin channel request. On success it moves the channel to
 * the other adapter section and caches copies of both channel lists under the current guild id. On
 * failure it logs the error and shows a resolved error message. A null response is ignored.
 */
package com.tencent.wetalk.main.menu.channellist

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.main.menu.ErrorViewHelper
import kotlin.collections.ArrayList

class ToppingResultObserver(private val toppingChannel: ToppingChannelRequest) : Observer<ApiResponse<BaseResp>> {

    override fun onChanged(response: ApiResponse<BaseResp>?) {
        response?.apply {
            onSuccess {
                toppingChannel.controller.adapter.moveChannel(toppingChannel.channelInfo, !toppingChannel.isTop)
                // This runs after moveChannel, so the cache holds the new order. It stores copies,
                // so later adapter edits leave the cached pair unchanged.
                toppingChannel.controller.getChannelsByGuild()[toppingChannel.controller.getGuildInfoOf().guildId] = Pair(
                        first = ArrayList(toppingChannel.controller.adapter.topChannelList),
                        second = ArrayList(toppingChannel.controller.adapter.normalChannelList))
            }

            onFailure {
                ChannelListController.logger.e("topping channel fail, isTop = ${toppingChannel.isTop}, error = ${it.error}")
                AlertHelper.show(ErrorViewHelper.resolveMessage(toppingChannel.controller.getHostContext(), it.error))
            }
        }
    }
}
