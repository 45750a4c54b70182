/*
 * Handles each response of a discovery guild list request; isLoadMore tells a first page from an
 * appended page. A success fills or extends the adapter and sets hasMore, startIndex and state. A
 * failure marks ERROR only when nothing is loaded yet, and it always shows an alert. Except for an
 * empty load-more, both paths clear loading, recompute totalCount, report to guildListRefresher,
 * then refresh the parent adapter.
 */
package com.tencent.wetalk.main.discovery

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper

internal class GuildListResponseObserver<T>(private val controller: DiscoveryGuildListController, private val isLoadMore: Boolean) :
        Observer<ApiResponse<ListDataResponse<GuildInfo>>> {
    override fun onChanged(t: ApiResponse<ListDataResponse<GuildInfo>>?) {
        // A null response is ignored, and loading keeps its current value.
        t?.let {
            t.onSuccess { successRsp ->
                DiscoveryGuildListController.logger.info("query discovery list success, isLoadMore = $isLoadMore")
                controller.loading = false
                if (successRsp.body.dataList.isNullOrEmpty()) {
                    if (isLoadMore) {
                        DiscoveryGuildListController.logger.warning("response data is null or empty when load more")
                        // An empty load-more resets startIndex to 0 and returns early. It skips
                        // nextIndex, totalCount, the refresher callback and the parent refresh, so
                        // only the guild adapter is notified.
                        controller.startIndex = 0
                        controller.guildListAdapter.setHasMore(false)
                        controller.guildListAdapter.notifyDataSetChanged()
                        controller.state = DiscoveryGuildListController.State.NORMAL
                        return@onSuccess
                    } else {
                        controller.guildListAdapter.endLoading()
                        // An empty first page ends the loading row and falls through, so
                        // nextIndex, totalCount and the callbacks still run.
                        controller.state = DiscoveryGuildListController.State.EMPTY
                    }
                } else {
                    controller.guildListAdapter.setHasMore(successRsp.body.hasMore)
                    if (isLoadMore) {
                        controller.guildListAdapter.addItems(successRsp.body.dataList)
                    } else {
                        controller.guildListAdapter.setItems(successRsp.body.dataList)
                    }
                    controller.state = DiscoveryGuildListController.State.NORMAL
                }
                controller.startIndex = successRsp.body.nextIndex
                // totalCount counts the parent's rows outside the guild list. For example, 25
                // parent items minus 20 guild items gives 5.
                controller.guildListAdapter.totalCount = controller.parentAdapter.itemCount - controller.guildListAdapter.itemCount
                controller.guildListRefresher.onLoadFinished(true, controller.guildListAdapter.hasMoreData(), isLoadMore)
                controller.parentAdapter.notifyDataSetChanged()
            }

            t.onFailure { errorRsp ->
                DiscoveryGuildListController.logger.error("query discovery list fail, error = ${errorRsp.error}")
                controller.loading = false
                // When items are already shown, a failure keeps the state and lastError, so the
                // existing list stays visible and only the alert appears.
                if (controller.guildListAdapter.itemCount <= 0) {
                    controller.state = DiscoveryGuildListController.State.ERROR
                    controller.lastError = errorRsp.error
                }
                if (isLoadMore) {
                    controller.guildListAdapter.loadMoreFailed()
                } else {
                    controller.guildListAdapter.endLoading()
                }
                controller.guildListAdapter.totalCount = controller.parentAdapter.itemCount - controller.guildListAdapter.itemCount
                // context!! throws if the controller no longer has a context when the failure
                // arrives.
                AlertHelper.show(ErrorViewHelper.resolveMessage(controller.context!!, errorRsp.error))
                controller.guildListRefresher.onLoadFinished(false, controller.guildListAdapter.hasMoreData(), isLoadMore)
                controller.parentAdapter.notifyDataSetChanged()
            }
        }
    }
}
