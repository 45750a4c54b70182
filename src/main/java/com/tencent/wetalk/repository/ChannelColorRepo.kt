/*
 * Loads the channel color list from the remote service, turns each entry's color value into a
 * ChannelColorInfo, and serves the result as LiveData of a Resource through the cached-repository
 * base under one fixed key.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.httpservice.DefaultReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ChannelColorInfo

object ChannelColorRepo : CachedRepository<ChannelColorListInfo>(
        18000000
) {
    /**
     * Every list maps to the key "color", the same key getColors asks for, so a fetched list is
     * stored where later reads look it up.
     */
    override fun keyOf(data: ChannelColorListInfo) = "color"

    override suspend fun fetchRemote(key: String): ApiResponse<ChannelColorListInfo> {
        val response = HttpServices.weTalkService.getChannelColors(DefaultReq()).awaitWrapped()
        return when (response) {
            is ApiSuccessResponse -> {
                val colors = mutableListOf<ChannelColorInfo>()
                // A null dataList gives an empty list, and entries whose colorValue fromJson
                // returns null for are dropped, so three entries with one unparseable value give
                // two colors.
                response.body.dataList?.forEach { pb ->
                    ChannelColorInfo.fromJson(pb.colorValue)?.let { colors.add(it) }
                }
                ApiResponse.successResponse(ChannelColorListInfo(colors))
            }
            is ApiErrorResponse -> ApiResponse.errorResponse(response.error)
        }
    }

    fun getColors(forceRefresh: Boolean): LiveData<Resource<ChannelColorListInfo>> {
        return asLiveData("color", forceRefresh);
    }
}
