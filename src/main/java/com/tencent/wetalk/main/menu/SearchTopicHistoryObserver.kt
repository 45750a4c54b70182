/*
 * Applies the search-history response to TopicActivity the same way as the recommend list. The
 * history group is visible only for a successful, non-empty list, and a copy of that list replaces
 * the history adapter's topics. A failed request logs the error and hides the group, and a null
 * response changes nothing.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.Observer
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.TopicInfo

internal class SearchTopicHistoryObserver<T>(private val activity: TopicActivity):
    Observer<ApiResponse<ListDataResponse<TopicInfo>?>> {
    override fun onChanged(response: ApiResponse<ListDataResponse<TopicInfo>?>?) {
        response?.let { result ->
            result.onSuccess { successRsp ->
                TopicActivity.logger.info("request search topic history success, size = ${successRsp.body.dataList?.size}")
                // A null list is treated as empty, so the group goes away.
                activity.setGroupVisibleOrGone(activity.findViewById(ViewIds.searchTopicHistoryGroup),
                    successRsp.body.dataList?.isNotEmpty() ?: false)
                successRsp.body.dataList?.takeIf { it.isNotEmpty() }?.let { dataList ->
                    activity.searchTopicHistoryAdapter.setTopics(dataList.toMutableList())
                }
            }
            result.onFailure {
                TopicActivity.logger.error("request search topic history fail, error = ${it.error}")
                // Failure hides the group but does not clear the adapter, so its old topics stay
                // for the next time the group is shown.
                activity.setGroupVisibleOrGone(activity.findViewById(ViewIds.searchTopicHistoryGroup), false)
            }
        }
    }
}
