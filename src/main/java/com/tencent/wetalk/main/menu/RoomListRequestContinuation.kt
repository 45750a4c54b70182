/*
 * Runs one paged guild-list request for the room list controller and applies the result to its
 * views and state. The load type decides how much changes. LOAD_MORE only adds items or reports
 * errors. Any other type also hides the skeleton, stops the refresh spinner, resets the list,
 * enters the requested guild and channel, and updates the menu state. The paging position lives in
 * the controller's startIndex and hasMore, which the repository callback advances.
 */
package com.tencent.wetalk.main.menu

import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.view.GCReboundRefreshLayout
import com.tencent.wetalk.repository.GuildInfoRepository
import unnamed.CommonErrors
import unnamed.CommonToast
import unnamed.ErrorResult

class RoomListRequestContinuation(
        private val controller: RoomListController,
        private val requestState: RoomListController.LoadType,
        private val guildIdToEnter: String?,
        private val channelIdToEnter: String?
) {

    suspend fun requestRoomList() {
        // Any exception thrown by the query goes to the onFailure branch below instead of
        // propagating.
        val roomListResult = runCatching {
            // Fetches 20 guilds from startIndex; the callback stores the next offset, so a first
            // page from 0 that reports nextIndex 20 makes the next LOAD_MORE start at 20.
            GuildInfoRepository.queryGuilds(controller.startIndex, 20) { more, nextIndex ->
                controller.hasMore = more
                controller.startIndex = nextIndex
            }
        }
        roomListResult.onSuccess {
            RoomListController.logTag.info("request room list success")
            controller.isLoading = false
            if (requestState != RoomListController.LoadType.LOAD_MORE) {
                controller.hideSkeleton()
                controller.contentView.findViewById<GCReboundRefreshLayout>(ViewIds.refreshLayout).setRefreshing(false)
            }
            controller.roomListAdapter.endLoading(controller.hasMore)
            // On a non-LOAD_MORE load, a null or empty page selects the discovery button and
            // applies menu state 0; an empty LOAD_MORE page changes nothing more.
            if (it.isNullOrEmpty()) {
                if (requestState != RoomListController.LoadType.LOAD_MORE) {
                    controller.contentView.findViewById<ImageView>(ViewIds.discovery).isSelected = true
                    controller.applyMenuState(0)
                }
            } else {
                if (requestState != RoomListController.LoadType.LOAD_MORE) {
                    controller.resetRoomList()
                }
                controller.roomListAdapter.setItems(it, true)
                controller.roomListAdapter.notifyDataSetChanged()
                if (requestState != RoomListController.LoadType.LOAD_MORE) {
                    controller.enterRoomInternal(
                            null,
                            guildIdToEnter,
                            channelIdToEnter,
                            null,
                            null,
                            false,
                            null
                    )
                    controller.roomList.scrollToPosition(controller.roomListAdapter.selectedGuildPosition)
                    controller.applyMenuState(3)
                    controller.callback?.onRoomListState(3)
                }
            }
        }
        roomListResult.onFailure {
            RoomListController.logTag.error("request room list fail, error = $it")
            controller.isLoading = false
            controller.roomListAdapter.showError()
            if (requestState != RoomListController.LoadType.LOAD_MORE) {
                controller.hideSkeleton()
                controller.contentView.findViewById<GCReboundRefreshLayout>(ViewIds.refreshLayout).setRefreshing(false)
                // An EMPTY_RESULT error is handled like an empty success page. Other errors show a
                // toast and pick menu state 1 for error code -10100, or 2 otherwise.
                if (it is ErrorResult && it.error == CommonErrors.EMPTY_RESULT) {
                    controller.contentView.findViewById<ImageView>(ViewIds.discovery).isSelected = true
                    controller.applyMenuState(0)
                } else {
                    CommonToast.showToast(ErrorViews.errorMessage(controller.context!!, it))
                    val isVisitorMode = it is ErrorResult && it.error.errorCode == -10100
                    controller.applyMenuState(
                            if (isVisitorMode) {
                                1
                            } else {
                                2
                            })
                }
            } else {
                // LOAD_MORE failures only show a toast, leaving the menu state and refresh views
                // as they were.
                CommonToast.showToast(ErrorViews.errorMessage(controller.context!!, it))
            }
        }
    }
}
