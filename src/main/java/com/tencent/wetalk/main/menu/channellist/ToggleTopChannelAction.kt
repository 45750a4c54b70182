/*
 * Handles a tap on an action-sheet item by asking the server to pin or unpin the channel in the
 * controller's guild. The reply is observed by a ToppingResponseObserver built from this action,
 * tied to the host activity's lifecycle.
 */
package com.tencent.wetalk.main.menu.channellist

import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.ToppingChannelReq
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.core.alert.ActionSheetDialog

/**
 * 置顶或取消置顶频道
 */
internal class ToggleTopChannelAction(
    val controller: ChannelListController,
    val isTop: Boolean,
    val channelInfo: ChannelInfo
) : ((ActionSheetDialog.Item, Int) -> Unit) {
    override fun invoke(sheet: ActionSheetDialog.Item, index: Int) {
        // The flag is the opposite of isTop: true sends 0, false sends 1. controller.activity must
        // be a BaseActivity, or the cast throws.
        HttpServices.getWeTalkService()
            .toppingChannel(ToppingChannelReq(controller.guildInfo.guildId, channelInfo.channelId, if (isTop) 0 else 1))
            .asLiveData().observe(controller.activity as BaseActivity, ToppingResponseObserver<Any>(this))
    }
}
