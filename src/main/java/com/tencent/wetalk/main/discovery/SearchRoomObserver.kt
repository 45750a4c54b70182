/*
 * Handles the search responses observed for SearchActivity and pushes each result into the
 * activity and its adapter. On success it clears the loading flag, updates the adapter's end state
 * and the result header, then either shows an empty state, appends a page or replaces the list,
 * and finally stores nextIndex in startIndex for the next request. On failure, showProgress
 * decides whether a full-screen error replaces the list, and loadMore decides between a footer
 * error and stopping the loading state.
 */
package com.tencent.wetalk.main.discovery

import android.arch.lifecycle.Observer
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper

internal class SearchRoomObserver<T>(val activity: SearchActivity, val showProgress: Boolean, val loadMore: Boolean)
  : Observer<ApiResponse<ListDataResponse<GuildInfo>>?> {

  /**
   * A null response is ignored by both branches.
   */
  override fun onChanged(response: ApiResponse<ListDataResponse<GuildInfo>>?) {
      response?.onSuccess {
        SearchActivity.logger.info("search room success, size = ${it.body.dataList?.size}, " +
            "nextStartIndex = ${it.body.nextIndex}, hasMore = ${it.body.hasMore}")
        activity.isLoading = false
        // hasMore is passed before the list is examined, so the footer state reflects the server
        // flag even for an empty page.
        activity.guildListAdapter2.endLoading(it.body.hasMore)
        if (showProgress) activity.hideProgress()
        val view = activity.contentView.findViewById<TextView>(ViewIds.searchResult)
        // the keyword is escaped because the result text is rendered as HTML
        view.text = Html.fromHtml(String.format(activity.context.resources.getString(R.string.search_result),
            activity.keyword?.let { keyword -> TextUtils.htmlEncode(keyword) }))
        val list = it.body.dataList
        if (list.isNullOrEmpty()) {
          // An empty page while loading more resets startIndex to 0 and marks the end; the early
          // return skips the nextIndex assignment below.
          if (loadMore) {
            SearchActivity.logger.warning("response data is null or empty when load more")
            activity.startIndex = 0
            activity.guildListAdapter2.showLoadMoreEnd()
            return@onSuccess
          }
          // An empty first page shows the empty state, hides the list and drops any earlier
          // results.
          ErrorViewHelper.showEmptyState(activity.contentView, activity.getString(R.string.empty_search), R.drawable.ic_empty_search)
          activity.setRoomListVisibility(false)
          activity.guildListAdapter2.clearItems()
        } else {
          // The keyword is set before the items are added so that newly bound rows get the
          // highlight.
          activity.guildListAdapter2.setKeyword(activity.keyword)
          if (loadMore) {
            activity.guildListAdapter2.addItems(list)
          } else {
            activity.guildListAdapter2.setItems(list)
          }
          activity.setRoomListVisibility(true)
        }
        // For example, a page answered with nextIndex 20 makes the next request start at 20.
        activity.startIndex = it.body.nextIndex
      }
      response?.onFailure {
        SearchActivity.logger.error("search room fail, error = ${it.error}")
        activity.isLoading = false
        // Only loads that showed a progress view replace the list with a full-screen error; the
        // toast below appears in every case.
        if (showProgress) {
          activity.hideProgress()
          ErrorViewHelper.showError(it.error, activity.contentView)
          activity.setRoomListVisibility(false)
        }
        // A failed page append shows an error in the footer, while a failed first load just stops
        // the loading state.
        if (loadMore) {
          activity.guildListAdapter2.showError()
        } else {
          activity.guildListAdapter2.stopLoading()
        }
        AlertHelper.showToast(ErrorViewHelper.resolveMessage(activity.context, it.error))
      }
  }
}
