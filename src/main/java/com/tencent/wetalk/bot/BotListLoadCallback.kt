/*
 * Applies one bot-list page result to BotDiscoveryActivity, with the handling chosen by the
 * LoadType the callback was created for. Both paths clear the loading flag, hide progress and stop
 * the refresh spinner; success also stores the next page index and the hasMore flag that the next
 * page request relies on.
 */
package com.tencent.wetalk.bot

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import org.greenrobot.eventbus.EventBus

class BotListLoadCallback(private val activity: BotDiscoveryActivity, private val type: BotDiscoveryActivity.LoadType) : BotDiscoveryModel.BotListCallback {
    override fun onListLoaded(botListResp: ListDataResponse<BotInfo>, list: List<BotInfo>?) {
        activity.loading = false
        activity.page = botListResp.nextIndex
        activity.hideProgress()
        activity.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)!!.isRefreshEnabled = true
        activity.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)!!.isRefreshing = false
        activity.listAdapter.hasMore = botListResp.hasMore
        // A LOAD_MORE page is shown with false as the third argument, while INIT and PULL_REFRESH
        // results also broadcast the list as a SyncBotListEvent for the guild; a null list skips
        // that broadcast.
        if (type == BotDiscoveryActivity.LoadType.LOAD_MORE) {
            activity.showBotList(botListResp, list, false)
        } else {
            activity.showBotList(botListResp, list)
            list?.let {
                EventBus.getDefault().post(SyncBotListEvent(activity.guildInfo.guildId, it))
            }
        }
    }

    override fun onError(baseError: ErrorInfo) {
        activity.loading = false
        activity.hideProgress()
        activity.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).isRefreshing = false
        // Every failure shows an alert; INIT additionally switches the screen to its error state,
        // and LOAD_MORE also puts the message into the list adapter.
        when (type) {
            BotDiscoveryActivity.LoadType.INIT -> {
                activity.showErrorState()
                AlertHelper.show(ErrorViewHelper.describeError(baseError))
            }
            BotDiscoveryActivity.LoadType.PULL_REFRESH -> {
                AlertHelper.show(ErrorViewHelper.describeError(baseError))
            }
            BotDiscoveryActivity.LoadType.LOAD_MORE -> {
                val message = ErrorViewHelper.describeError(baseError)
                activity.listAdapter.showError(message)
                AlertHelper.show(message)
            }
        }
    }
}
