/*
 * Loads one page of 20 entries for a follow fragment. The fragment's desired item picks the
 * following request or the follower request. The result goes to the fragment's success or failure
 * method along with isLoadMore, so the fragment can tell a first load from an appended page.
 */
package com.tencent.wetalk.minepage.follow

import com.tencent.wetalk.R
import com.tencent.wetalk.repository.FollowRepository
import kotlin.coroutines.cancellation.CancellationException

class FollowFragmentRequestItemList(val fragment: FollowFragment, private val isLoadMore: Boolean) {

    suspend fun run() {
        // Any exception other than cancellation from either request goes to onLoadFailed together with isLoadMore.
        runCatching {
            if (FollowFragment.`access$getDesiredItem`(fragment) == R.string.following) {
                FollowRepository.fetchFollowList(FollowFragment.`access$getUserId`(fragment), FollowFragment.`access$getPage`(fragment), 20) { hasMore, next -> FollowStateCallbackA(this).update(hasMore, next) }
            } else {
                FollowRepository.loadFollowList(FollowFragment.`access$getUserId`(fragment), FollowFragment.`access$getPage`(fragment), 20) { hasMore, next -> FollowStateCallbackB(this).update(hasMore, next) }
            }
        }.onSuccess {
            FollowFragment.`access$onLoadSuccess`(fragment, isLoadMore, it)
        }.onFailure {
            // Rethrowing cancellation means a cancelled coroutine is not reported as a load error.
            if (it is CancellationException) throw it
            FollowFragment.`access$onLoadFailed`(fragment, isLoadMore, it)
        }
    }
}
