/*
 * Holds favorite-sticker state for the whole process. It keeps the list of sticker sets for each
 * user id and one LiveData for each set id, which StickerSetResource also reads and writes.
 * Sticker sets are fetched once per user and then served from the cache. Adding a sticker goes to
 * the server first and then puts the new sticker at the front of the cached set, so that set's
 * observers see it.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.getOrThrow
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.AddStickerReq
import com.tencent.wetalk.httpservice.DeleteStickerBatchReq
import com.tencent.wetalk.httpservice.GetStickerSetReq
import com.tencent.wetalk.httpservice.HttpServices
import unnamed.Resource
import unnamed.asMutableLiveData

object FavoriteStickerRepository {
    /**
     * Keyed by the current user id, so each account gets its own cached list of sets.
     */
    private val stickerSetCache = HashMap<String, List<FavoriteStickerSet>>()
    internal val liveDataCache = HashMap<String, LiveData<FavoriteStickerSet>>()

    private var setPageSize = 100

    internal var stickerPageSize = 100

    suspend fun loadStickerSets(): List<FavoriteStickerSet> {
        val userId = CoreContext.getWGAuthManager().userId
        // Fetches only the first page, up to setPageSize (100) sets from offset 0. A null dataList
        // throws, and an empty list is cached like any other.
        return stickerSetCache[userId]
            ?: HttpServices.weTalkService.getStickerSets(GetStickerSetReq(userId, 0, setPageSize)).await().dataList!!.also {
                stickerSetCache[userId] = it
            }
    }

    fun getCachedStickerSets(): List<FavoriteStickerSet>? {
        return stickerSetCache[CoreContext.getWGAuthManager().userId]
    }

    fun getStickerSetLiveData(setId: String, forceRefresh: Boolean = true): LiveData<Resource<FavoriteStickerSet>> {
        return StickerSetResource(setId, forceRefresh).getResultLiveData()
    }

    /**
     * Null if no LiveData exists yet for the set, or if it holds no value.
     */
    fun getStickerSet(setId: String) = liveDataCache[setId]?.value

    suspend fun addStickerToFirstSet(content: String): FavoriteSticker {
        // Throws NoSuchElementException if the user has no sets.
        val setId = loadStickerSets().first().id!!
        return addSticker(setId, content)
    }

    suspend fun addSticker(setId: String, content: String): FavoriteSticker {
        val userId = CoreContext.getWGAuthManager().userId
        val req = AddStickerReq(userId, setId, content)
        val stickerId = HttpServices.weTalkService.addSticker(req).await().stickerId
        // The local sticker is built from the request fields plus the id returned by the server.
        val sticker = FavoriteSticker(id = stickerId, content = req.content, type = req.type)
        val data = liveDataCache[setId]
        if (data != null) {
            // The cached list is changed in place, then re-set so observers are notified
            data.value?.stickers?.add(0, sticker)
            data.asMutableLiveData()?.value = data.value
        }

        // Builds a new StickerSetResource for the set with forceRefresh true; the returned
        // LiveData is not kept.
        getStickerSetLiveData(setId)

        return sticker
    }

    suspend fun deleteStickers(setId: String, stickerIds: List<String>) {
        val userId = CoreContext.getWGAuthManager().userId
        val req = DeleteStickerBatchReq(userId, setId, stickerIds)
        val response = HttpServices.weTalkService.deleteStickerBatch(req)
            .awaitWrapped()
        // The removal action is passed only as the success handler, and getOrThrow is then called
        // on the same response.
        response.onSuccess(RemoveStickersFromSetAction(setId, stickerIds))
        response.getOrThrow()
    }
}
