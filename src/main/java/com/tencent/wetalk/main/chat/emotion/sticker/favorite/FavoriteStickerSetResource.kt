/*
 * Network-bound loader for one favorite sticker set, whose local store is the shared LiveData in
 * FavoriteStickerRepo.liveSetsById. loadFromDb creates that LiveData when missing, createRequest
 * fetches the set's first page of stickers and maps it through FavoriteSetMapper, and
 * saveCallResult writes the mapped set back into the shared LiveData.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.DataResponse
import unnamed.asMutableLiveData
import com.tencent.wetalk.httpservice.GetStickersReq
import com.tencent.wetalk.httpservice.weTalkService
import com.tencent.wetalk.repository.NetworkBoundResource

class FavoriteStickerSetResource(val setId: String, val forceRefresh: Boolean)
    : NetworkBoundResource<FavoriteStickerSet, DataResponse<FavoriteStickerSet>>() {

    override fun saveCallResult(item: DataResponse<FavoriteStickerSet>) {
        FavoriteStickerRepo.liveSetsById[setId]?.asMutableLiveData()?.value = item.data
    }

    /**
     * With forceRefresh true, the repo default, it always fetches; otherwise it fetches only for a
     * missing set or a null sticker list.
     */
    override fun shouldFetch(data: FavoriteStickerSet?): Boolean = data == null || data.stickers == null || forceRefresh

    override fun loadFromDb(): LiveData<FavoriteStickerSet> = FavoriteStickerRepo.liveSetsById.getOrPut(setId) {
        MutableLiveData<FavoriteStickerSet>()
    }.also { liveSet ->
        liveSet.asMutableLiveData()?.value = liveSet.value
    }

    override fun createRequest(): LiveData<ApiResponse<DataResponse<FavoriteStickerSet>>> {
        val request = GetStickersReq(setId, 0, FavoriteStickerRepo.stickerPageSize)
        return Transformations.map(weTalkService.recentStickerSet(request).asLiveData(), FavoriteSetMapper(this))
    }
}
