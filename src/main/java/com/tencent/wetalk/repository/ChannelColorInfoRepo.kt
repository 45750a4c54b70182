/*
 * Fetches the channel color list, parses each entry's colorValue with ChannelColorInfo.fromJson
 * and wraps the results in one ChannelColorListInfo; entries for which fromJson returns null are
 * skipped. Results are cached for 5 * 60 * 60 * 1000 = 18,000,000 ms, five hours.
 */
package com.tencent.wetalk.repository

import com.tencent.wetalk.core.coroutines.CallAwaiter
import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.httpservice.DefaultReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.ChannelColorInfo

object ChannelColorInfoRepo : BaseRepository<ChannelColorListInfo>(5 * 60 * 60 * 1000) {

    /**
     * Every value maps to the single key "color", the same key getChannelColors observes, so
     * fetched lists land in the LiveData it returns.
     */
    override fun cacheKey(data: ChannelColorListInfo) = "color"

    override suspend fun fetchFromNetwork(key: String) : ApiResponse<ChannelColorListInfo> {
        val call = getWeTalkService().getChannelColorList(DefaultReq())
        val response = CallAwaiter.awaitResponse(call)
        return when (response) {
            is ApiSuccessResponse -> {
                val list = arrayListOf<ChannelColorInfo>()
                // A null dataList still yields a success holding an empty list.
                response.body.dataList?.apply {
                    for (data in this) {
                        ChannelColorInfo.fromJson(data.colorValue)?.apply {
                            list.add(this)
                        }
                    }
                }
                ApiResponse.successResponse(ChannelColorListInfo(list))
            }
            is ApiErrorResponse -> ApiResponse.errorResponse(response.error)
        }
    }

    /**
     * 返回频道颜色信息的LiveData，并按requestRefresh要求刷新数据
     */
    fun getChannelColors(requestRefresh: Boolean) = observeData("color", requestRefresh)
}
