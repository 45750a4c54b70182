/*
 * Turns a response listing favorite stickers into a single-set response, wrapping the list in a
 * FavoriteStickerSet whose id is the owning resource's setId.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.DataResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.httpservice.map
import android.arch.core.util.Function

class FavoriteSetMapper(private val repo: FavoriteStickerSetResource) : Function<ApiResponse<ListDataResponse<FavoriteSticker>>, ApiResponse<DataResponse<FavoriteStickerSet>>> {

    override fun apply(resp: ApiResponse<ListDataResponse<FavoriteSticker>>): ApiResponse<DataResponse<FavoriteStickerSet>> = resp.map {
        DataResponse<FavoriteStickerSet>().apply {
            this.data = FavoriteStickerSet(repo.setId, null, null).apply {
                // Reads the list from resp, not from the map lambda's argument; a null list leaves
                // stickers null, which shouldFetch treats as needing a fetch.
                val dataList = resp.getOrNull()?.dataList
                this.stickers = dataList?.toMutableList()
            }
        }
    }
}
