/*
 * Handles each result of the created-guild list request. On success it passes the page to the
 * fragment's adapter, stores nextIndex as the createIndex cursor, marks the list loaded and not
 * failed, and shows the content. On failure it logs the error, shows an alert, sets createFailed
 * and calls onLoadFailed. The refresh spinner is stopped in both branches.
 */
package com.tencent.wetalk.minepage.userguild

import android.arch.lifecycle.Observer
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.httpservice.GuildListResponse
import com.tencent.wetalk.main.menu.ErrorViewHelper

class UserCreatedGuildsObserver(private val fragment: UserGuildFragment) : Observer<ApiResponse<GuildListResponse>> {
    override fun onChanged(response: ApiResponse<GuildListResponse>?) {
        response?.onSuccess { successRsp ->
            val list = arrayListOf<GuildInfo>()
            successRsp.body.dataList?.let { list.addAll(it) }
            // The last argument is true only while createIndex is still 0, which marks the first
            // page. It is read before createIndex is overwritten on the next line, so it describes
            // the page just received.
            fragment.userGuildAdapter.updateCreateGuilds(list, successRsp.body.hasMore, successRsp.body.totalCount, fragment.createIndex == 0)
            fragment.createIndex = successRsp.body.nextIndex
            fragment.createLoaded = true
            fragment.showContent()
            fragment.createFailed = false
            fragment.requireView().findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setRefreshing(false)
        }
        response?.onFailure { errorRsp ->
            UserGuildFragment.logger.error("request user create guild list, error = ${errorRsp.error}")
            // This needs an attached fragment: context!! throws otherwise, and requireView throws
            // if there is no view.
            AlertHelper.showAlert(ErrorViewHelper.getErrorMessage(fragment.context!!, errorRsp.error))
            // 刷新完毕
            fragment.requireView().findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setRefreshing(false)
            fragment.createFailed = true
            fragment.onLoadFailed(errorRsp.error)
        }
    }
}
