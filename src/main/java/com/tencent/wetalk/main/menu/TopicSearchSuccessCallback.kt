/*
 * Shows the results of a topic search on the observer's activity. It reveals the result group and
 * switches between the tag list and the empty-state group depending on whether the returned list
 * is null or empty. It also fills in the no-such-topic text and passes any non-empty results to
 * the search adapter.
 */
package com.tencent.wetalk.main.menu

import android.support.constraint.Group
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.view.TagViewGroup
import com.tencent.wetalk.httpservice.model.TopicInfo

internal class TopicSearchSuccessCallback(private val observer: SearchTopicObserver) : (ApiSuccessResponse<ListDataResponse<TopicInfo>>) -> Unit {
    override fun invoke(successRsp: ApiSuccessResponse<ListDataResponse<TopicInfo>>) {
        TopicActivity.logger.info("search topic success, size = ${successRsp.body?.dataList?.size}")
        observer.activity.updateGroupVisibility(observer.activity.findViewById(R.id.searchTopicResultGroup), true)
        observer.activity.findViewById<View>(R.id.searchTopicResultGroup).findViewById<TagViewGroup>(R.id.searchResultTopic).setVisibleOrGone(!successRsp.body?.dataList.isNullOrEmpty())
        observer.activity.findViewById<View>(R.id.searchTopicResultGroup).findViewById<Group>(R.id.emptyViewGroup).setVisibleOrGone(successRsp.body?.dataList.isNullOrEmpty())
        // This text is set on every success, even when results exist and its group is hidden. The
        // trimmed query is shortened through TopicInfo.abbreviateTopicName with 6.
        observer.activity.findViewById<View>(R.id.searchTopicResultGroup).findViewById<TextView>(R.id.noSuchTopic).text = String.format(observer.activity.getString(R.string.no_such_topic_tip), TopicInfo.abbreviateTopicName(observer.activity.findViewById<EditText>(R.id.searchTopic).text.toString().trim(), 6))
        // An empty or missing list leaves the adapter's previous data unchanged. Those old results
        // stay out of sight because the tag list is hidden.
        successRsp.body?.dataList?.takeIf { it.isNotEmpty() }?.let {
            observer.activity.searchResultAdapter.setDataList(it.toList())
        }
    }

}
