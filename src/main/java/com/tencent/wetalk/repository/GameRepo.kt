/*
 * Stores the game list in a CachedRepository under one fixed key; fetchRemote requests it with a
 * default request and maps the response through GameListMapper.
 */
package com.tencent.wetalk.repository

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.httpservice.DefaultReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.GameInfo

/**
 * The constructor argument works out to 24*60*60*1000 = 86,400,000.
 */
object GameRepo : CachedRepository<List<GameInfo>>(24 * 60 * 60 * 1000) {

    /**
     * Every list maps to the same key, so all lists share one cache slot.
     */
    override fun keyOf(data: List<GameInfo>): String {
        return cacheKey()
    }

    override suspend fun fetchRemote(key: String): ApiResponse<List<GameInfo>> {
        return HttpServices.getWeTalkService().getGameList(DefaultReq()).awaitWrapped()
            .map(GameListMapper.INSTANCE)
    }

    fun cacheKey(): String {
        return "GameRepo"
    }
}
