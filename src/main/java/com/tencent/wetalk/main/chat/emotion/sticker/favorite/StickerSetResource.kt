/*
 * Loads one favorite sticker set through NetworkBoundResource. The repository's per-set LiveData
 * serves as the local store and the getStickers call as the network source.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.DataResponse
import com.tencent.wetalk.httpservice.GetStickersReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.repository.NetworkBoundResource
import unnamed.asMutableLiveData

class StickerSetResource(
    val id: String,
    private val forceRefresh: Boolean
) : NetworkBoundResource<FavoriteStickerSet, DataResponse<FavoriteStickerSet>>() {

    override fun loadFromDb(): LiveData<FavoriteStickerSet> {
        // An unseen id gets an empty MutableLiveData. Setting the value to itself makes LiveData
        // send it to observers again, which is null for a new entry.
        val data = FavoriteStickerRepository.liveDataCache.getOrPut(id, ::MutableLiveData)
        data.asMutableLiveData()?.value = data.value

        return data
    }

    /**
     * Fetches when no stickers are loaded yet, or when forced; the repository forces it by
     * default.
     */
    override fun shouldFetch(data: FavoriteStickerSet?) = data?.stickers == null || forceRefresh

    override fun createRequest(): LiveData<ApiResponse<DataResponse<FavoriteStickerSet>>> {
        // Requests only the first page, up to stickerPageSize (100) stickers from offset 0.
        val req = GetStickersReq(id, 0, FavoriteStickerRepository.stickerPageSize)
        val call = HttpServices.weTalkService.getStickers(req)
        return Transformations.map(call.asLiveData(), FavoriteStickerSetMapper(this))
    }

    override fun saveCallResult(item: DataResponse<FavoriteStickerSet>) {
        // Writes into the same cached LiveData that loadFromDb returned; nothing happens if the id
        // is no longer in the cache.
        FavoriteStickerRepository.liveDataCache[id]?.asMutableLiveData()?.value = item.data
    }
}
