/*
 * Loads the game list into GameListActivity, with a progress indicator shown while GameAppHelper
 * works, then shows the list, an empty state or the error.
 */
package com.tencent.wetalk.screen

import com.tencent.wetalk.R
import com.tencent.wetalk.main.menu.ErrorViews
import com.tencent.wetalk.screen.helper.AppInfo
import com.tencent.wetalk.screen.helper.GameAppHelper
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

//查询游戏列表
internal suspend fun GameListActivity.loadGameList() {
    showProgress()

    val resultList = runCatching {
        // getGameApps gets the continuation itself and decides when, and with what list, this call
        // resumes.
        suspendCoroutineUninterceptedOrReturn<List<AppInfo>?> { GameAppHelper.INSTANCE.getGameApps(context, it) }
    }

    // Cleared before the cancellation check, so the indicator also goes away on a destroyed
    // screen.
    hideProgress()
    // Cancelled at destroy: the query's result no longer reaches the views of a destroyed screen.
    coroutineContext.ensureActive()

    resultList.onSuccess { list ->
        if (list.isNullOrEmpty()) {
            setRoomListVisibility(false)
            ErrorViews.showEmptyState(contentView, getString(R.string.empty_game))
        } else {
            setRoomListVisibility(true)
            gameListAdapter.setItems(list, true)
            gameListAdapter.notifyDataSetChanged()
        }
    }.onFailure { ex ->
        setRoomListVisibility(false)
        ErrorViews.showError(ex, contentView)
    }
}
