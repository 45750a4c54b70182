/*
 * Loads one page of discoverable bots for the activity's guild and updates the list, paging and
 * refresh controls. On INIT or PULL_REFRESH it first awaits a status request whose result goes
 * into hasMoreData, then asks for 20 bots from startPos; the result pair gives the response and
 * the list. Failures are reported differently per load type.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.main.menu.ErrorViews
import org.greenrobot.eventbus.EventBus
import unnamed.CommonToast

suspend fun BotDiscoveryActivity.requestBotList(loadType: BotDiscoveryActivity.LoadType, startPos: Int) {
    runCatching {
        if (loadType == BotDiscoveryActivity.LoadType.INIT || loadType == BotDiscoveryActivity.LoadType.PULL_REFRESH) {
            hasMoreData = botDiscoveryModel.requestBotStatusAsync(guildInfo.guildId, true).await()
        }
        // The page size is fixed at 20, and pageIndex below is taken from the response's
        // nextIndex.
        botDiscoveryModel.requestBotListAsync(startPos, 20, guildInfo.guildId).await()
    }.onSuccess {
        val response = it.first
        val botList = it.second
        pageIndex = response.nextIndex
        listAdapter.setLoadMoreEnabled(response.hasMore)
        findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setRefreshEnabled(true)
        // Only non-LOAD_MORE loads pass true and post SyncBotListEvent for the guild; a null list
        // sends no event.
        if (loadType == BotDiscoveryActivity.LoadType.LOAD_MORE) {
            showBotList(response, botList, false)
        } else {
            showBotList(response, botList, true)
            botList?.let {
                EventBus.getDefault().post(SyncBotListEvent(guildInfo.guildId, it))
            }
        }
    }.onFailure {
        // INIT shows the error state and a toast, PULL_REFRESH only a toast, and LOAD_MORE also
        // hands the message to the adapter.
        when (loadType) {
            BotDiscoveryActivity.LoadType.INIT -> {
                showErrorState()
                CommonToast.showToast(ErrorViews.errorMessage(this, it))
            }
            BotDiscoveryActivity.LoadType.PULL_REFRESH -> {
                CommonToast.showToast(ErrorViews.errorMessage(this, it))
            }
            BotDiscoveryActivity.LoadType.LOAD_MORE -> {
                val msg = ErrorViews.errorMessage(this, it)
                listAdapter.showError(msg)
                CommonToast.showToast(msg)
            }
        }
    }
    // Reached after both success and failure, since runCatching catches the request error.
    isLoading = false
    hideProgress()
    findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setRefreshing(false)
}
