package com.tencent.wetalk.minepage.follow

import com.tencent.wetalk.R
import com.tencent.wetalk.repository.FollowRepository

class FollowFragmentRequestItemList(private val fragment: FollowFragment, private val isLoadMore: Boolean) {

    suspend fun run() {
        // Any exception from either request goes to onLoadFailed together with isLoadMore.
        runCatching {
            // The desired item is a string resource id. Anything other than following loads the
            // follower list. The page size is 20.
            if (fragment.getDesiredItem() == R.string.following) {
                FollowRepository.fetchFollowList(fragment.getUserId(), fragment.getPage(), 20, FollowingListCallback(fragment))
            } else {
                FollowRepository.loadFollowList(fragment.getUserId(), fragment.getPage(), 20, FollowerListCallback(fragment))
            }
        }.onSuccess {
            fragment.onLoadSuccess(isLoadMore, it)
        }.onFailure {
            fragment.onLoadFailed(isLoadMore, it)
        }
    }
}
