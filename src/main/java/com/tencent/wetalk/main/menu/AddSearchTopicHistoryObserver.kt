/*
 * Handles the server's reply to a request that records a searched topic. On success it logs and
 * adds the topic to the activity's local search history; on failure it only logs the error.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.TopicInfo

class AddSearchTopicHistoryObserver(private val activity: TopicActivity, private val info: TopicInfo): Observer<ApiResponse<BaseResp>?> {

    override fun onChanged(response: ApiResponse<BaseResp>?) {
        // Both branches use ?. so a null emission does nothing, and local history changes only
        // after success.
        response?.onSuccess {
            TopicActivity.log.info("add search topic history success, topic = ${info.topicName}")
            activity.searchHistory().addTopic(info)
        }

        response?.onFailure {
            TopicActivity.log.error("add search topic history fail, topic = ${info.topicName}, error = ${it.error}")
        }
    }
}
