/*
 * Renders a topic search result into TopicActivity's result group. On success the group is always
 * shown, and then either the tag view of matches or the empty-state group is visible, never both.
 * The no-match tip is also refreshed from the current search text, and a non-empty list is copied
 * into the result adapter. On failure only a toast with a message resolved from the error is
 * shown, so the result group keeps its earlier state.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.Observer
import android.support.constraint.Group
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.view.TagViewGroup
import com.tencent.wetalk.httpservice.model.TopicInfo

internal class SearchTopicObserver<T>(private val activity: TopicActivity):
    Observer<ApiResponse<ListDataResponse<TopicInfo>?>> {
    override fun onChanged(response: ApiResponse<ListDataResponse<TopicInfo>?>?) {
        response?.let { result ->
            result.onSuccess { successRsp ->
                TopicActivity.logger.info("search topic success, size = ${successRsp.body.dataList?.size}")
                activity.setGroupVisible(activity.findViewById(ViewIds.searchTopicResultGroup), true)
                activity.findViewById<View>(ViewIds.searchTopicResultGroup).findViewById<TagViewGroup>(ViewIds.searchResultTopic).setVisibleOrGone(
                    successRsp.body.dataList?.isNotEmpty() ?: false)
                // The isEmpty() ?: true check mirrors the line above: a null list hides the tags
                // and shows the empty state, just as an empty list does.
                activity.findViewById<View>(ViewIds.searchTopicResultGroup).findViewById<Group>(ViewIds.emptyViewGroup).setVisibleOrGone(
                    successRsp.body.dataList?.isEmpty() ?: true)
                // The tip is rebuilt on every success, even when results exist, from the trimmed
                // search text passed through truncateTopicName with 6.
                activity.findViewById<View>(ViewIds.searchTopicResultGroup).findViewById<TextView>(ViewIds.noSuchTopic).setText(
                    String.format(activity.getString(R.string.no_such_topic_tip),
                        TopicInfo.truncateTopicName(activity.findViewById<EditText>(ViewIds.searchTopic).text.toString().trim(), 6)))
                successRsp.body.dataList?.takeIf { it.isNotEmpty() }?.let { dataList ->
                    activity.searchTopicResultAdapter.setTopics(dataList.toMutableList())
                }
            }
            result.onFailure {
                TopicActivity.logger.error("search topic fail, error = ${it.error}")
                AlertHelper.showToast(activity.getActivity(), ErrorViewHelper.resolveMessage(activity.getContext(), it.error))
            }
        }
    }
}
