/*
 * Handles the recommended-topic list response for TopicActivity, driving the visibility of the
 * recommend group and the contents of its adapter. On success the group is shown only when the
 * list is non-empty, and only then are the topics copied into the adapter. On failure the error is
 * logged and the group is hidden, and a null response is ignored.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.Observer
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.TopicInfo

internal class RecommendTopicObserver<T>(private val activity: TopicActivity): Observer<ApiResponse<ListDataResponse<TopicInfo>?>> {
    override fun onChanged(response: ApiResponse<ListDataResponse<TopicInfo>?>?) {
        response?.let { result ->
            result.onSuccess { successRsp ->
                TopicActivity.logger.info("request recommend topic success, size = ${successRsp.body.dataList?.size}")
                activity.setGroupVisibleOrGone(activity.findViewById(ViewIds.recommendTopicGroup), successRsp.body.dataList?.isNotEmpty() ?: false)
                // An empty or missing list leaves the adapter's old topics untouched, though the
                // group above has already been hidden.
                successRsp.body.dataList?.takeIf { it.isNotEmpty() }?.let { dataList ->
                    activity.recommendTopicAdapter.setTopics(dataList.toMutableList())
                }
            }
            result.onFailure {
                TopicActivity.logger.error("request recommend topic fail, error = ${it.error}")
                activity.setGroupVisibleOrGone(activity.findViewById(ViewIds.recommendTopicGroup), false)
            }
        }
    }
}
