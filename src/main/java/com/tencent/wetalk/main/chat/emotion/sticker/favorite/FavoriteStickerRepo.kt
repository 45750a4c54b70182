/*
 * Caches the current user's favorite sticker sets per user id and holds one shared LiveData per
 * set. Add and delete calls hit the service, patch the matching LiveData in place so observers see
 * the change at once, then start a refetch of that set through observeStickerSet.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.awaitResponse
import com.tencent.wetalk.core.httpservice.getOrThrow
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.model.Resource
import unnamed.asMutableLiveData
import com.tencent.wetalk.httpservice.AddStickerReq
import com.tencent.wetalk.httpservice.DeleteStickerBatchReq
import com.tencent.wetalk.httpservice.GetStickerSetReq
import com.tencent.wetalk.httpservice.weTalkService

object FavoriteStickerRepo {
    // stickerSet's owner(id) => list[sticker sets]
    private val stickerSetsByUser = HashMap<String, List<FavoriteStickerSet>>()

    // stickerSet's id => stickerSet
    internal val liveSetsById = HashMap<String, LiveData<FavoriteStickerSet>>()

    /**
     * Only the first page (offset 0) of this size is ever requested.
     */
    private var stickerSetPageSize = 100
    /**
     * Read by FavoriteStickerSetResource as the sticker page size.
     */
    internal var stickerPageSize = 100

    /**
     * Returns only the cache, so it is null until awaitFavoriteStickerSets has loaded for the
     * current user.
     */
    fun getStickerSets(): List<FavoriteStickerSet>? = stickerSetsByUser[CoreContext.getWGAuthManager().userId]

    suspend fun awaitFavoriteStickerSets(): List<FavoriteStickerSet> {
        val curUserId = CoreContext.getWGAuthManager().userId
        val cachedList = stickerSetsByUser[curUserId]
        if (cachedList != null) {
            return cachedList
        }
        // dataList!! throws if the response carries no list; an empty list is still cached, and
        // then the one-argument addStickerToFavorite fails on first().
        return weTalkService.getMyStickerSet(GetStickerSetReq(curUserId, 0, stickerSetPageSize)).await().dataList!!.also {
            stickerSetsByUser[curUserId] = it
        }
    }

    /**
     * Null both when the set was never observed and when its LiveData holds no value yet.
     */
    fun peekStickerSet(setId: String): FavoriteStickerSet? = liveSetsById[setId]?.value

    fun observeStickerSet(setId: String, forceRefresh: Boolean = true): LiveData<Resource<FavoriteStickerSet>> {
        return FavoriteStickerSetResource(setId, forceRefresh).getResultLiveData()
    }

    /**
     * Targets the first set of the user's list; throws if that list is empty or the set's id is
     * null.
     */
    suspend fun addStickerToFavorite(stickerData: String): FavoriteSticker = awaitFavoriteStickerSets().first().let { it.id!! }.let {
        addStickerToFavorite(it, stickerData)
    }

    suspend fun addStickerToFavorite(setId: String, stickerData: String): FavoriteSticker {
        val curUserId = CoreContext.getWGAuthManager().userId
        val request = AddStickerReq(curUserId, setId, stickerData)
        val result = weTalkService.addSticker(request).await()
        val newSticker = FavoriteSticker(result.stickerId, request.content, request.type)
        // update sticker set
        liveSetsById[setId]?.let { liveData ->
            liveData.value?.stickers?.add(0, newSticker)
            // Reassigns the same set, already changed in place, so observers are notified; skipped
            // when asMutableLiveData gives null.
            liveData.asMutableLiveData()?.value = liveData.value
        }
        // force a refetch of the set
        observeStickerSet(setId)
        return newSticker
    }

    suspend fun batchDeleteSticker(categoryId: String, stickerIds: List<String>) {
        val curUserId = CoreContext.getWGAuthManager().userId
        val request = DeleteStickerBatchReq(curUserId, categoryId, stickerIds)
        weTalkService.batchDeleteSticker(request).awaitResponse().let { result ->
            result.onSuccess {
                liveSetsById[categoryId]?.let { liveData ->
                    liveData.value?.stickers?.removeAll { sticker -> stickerIds.contains(sticker.id) }
                    liveData.asMutableLiveData()?.value = liveData.value
                }
                // force a refetch of the set
                observeStickerSet(categoryId)
            }
            // Rethrows a failed delete to the caller; the local removal and refetch above run only
            // on success.
            result.getOrThrow()
        }
    }
}
