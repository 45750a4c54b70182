/*
 * Fetches follow relationships and follow lists over the service and routes the results through
 * the cached repository this object extends. Single-user lookups go through fetchRemote, which
 * turns failures into an error response. The two list loaders await the raw response, report
 * paging to the caller and then push each entry into the cache. Follow and unfollow requests pass
 * their results to handlers built from the user id.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BtGetUserRelationshipReq
import com.tencent.wetalk.httpservice.DefaultReq
import com.tencent.wetalk.httpservice.GetUserFollowReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.minepage.follow.UserFollowInfo

object FollowRepository : CachedRepository<UserFollowInfo>() {

    /**
     * Cache entries are keyed by userId, the same id that fetchRemote and findLiveData take.
     */
    override fun keyOf(data: UserFollowInfo): String {
        return data.userId
    }

    override suspend fun fetchRemote(userId: String): ApiResponse<UserFollowInfo> {
        // Exceptions from the request or from the merge step come back as an error response
        // instead of being thrown.
        try {
            val relationshipResponse = HttpServices.getWeTalkService().batchGetUserRelationship(BtGetUserRelationshipReq(listOf(userId)))
                    .awaitWrapped()
            // The batch request holds only this one userId, and UserFollowInfoMerger gets this
            // repository and that id to build the result.
            return relationshipResponse
                    .map(UserFollowInfoMerger(this, userId))

        } catch (e: Throwable) {
            return ApiResponse.errorResponse(e)
        }
    }

    suspend fun fetchFollowList(userId: String, nextIndex: Int, count: Int,
                                callback: (hasMore: Boolean, delta: Int) -> Unit): List<LiveData<UserFollowInfo>>? {
        // Unlike fetchRemote, nothing here catches a failing request.
        val rsp = HttpServices.getWeTalkService().fetchUserFollowList(GetUserFollowReq(userId, nextIndex, count))
                .await()
        // The callback runs before the list is mapped, even when dataList is null, and its second
        // argument is the server's nextIndex rather than a count.
        callback(rsp.hasMore, rsp.nextIndex)
        // A null dataList yields null, not an empty list.
        return rsp.dataList?.map { userFollowInfo ->
            // Keep the counters already known in the cache
            val liveData = findLiveData(userFollowInfo.userId)
            // When a cached entry exists, its followCnt and fansCnt overwrite the ones in the
            // fresh item before it is cached.
            liveData?.value?.let {
                userFollowInfo.followCnt = it.followCnt
                userFollowInfo.fansCnt = it.fansCnt
            }
            updateCache(userFollowInfo)
        }
    }

    suspend fun loadFollowList(userId: String, nextIndex: Int, count: Int,
                               callback: (hasMore: Boolean, delta: Int) -> Unit): List<LiveData<UserFollowInfo>>? {
        // Same flow as fetchFollowList; only the service call differs.
        val rsp = HttpServices.getWeTalkService().loadUserFollowList(GetUserFollowReq(userId, nextIndex, count))
                .await()
        callback(rsp.hasMore, rsp.nextIndex)
        return rsp.dataList?.map { userFollowInfo ->
            // Keep the counters already known in the cache
            val liveData = findLiveData(userFollowInfo.userId)
            liveData?.value?.let {
                userFollowInfo.followCnt = it.followCnt
                userFollowInfo.fansCnt = it.fansCnt
            }
            updateCache(userFollowInfo)
        }
    }

    suspend fun requestFollow(userId: String): ApiResponse<BaseResp> {
        return HttpServices.getWeTalkService().followUser(DefaultReq(userId))
                .awaitWrapped()
                .also { it.onSuccess(FollowCallback(userId)) }
    }

    suspend fun requestUnfollow(userId: String): ApiResponse<BaseResp> {
        return HttpServices.getWeTalkService().unfollowUser(DefaultReq(userId))
                .awaitWrapped()
                .also { it.onSuccess(UnFollowResultHandler(userId)) }
    }
}
