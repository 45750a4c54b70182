/*
 * Adapts a sticker-list API response into a response that carries a single FavoriteStickerSet,
 * using ApiResponseKt.map and ListToStickerSetMapper. The mapper passes both itself and the
 * original response to that lambda, which reads the set id from the resource held here.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;

import kotlin.jvm.internal.Intrinsics;
import android.arch.core.util.Function;

final class FavoriteStickerSetMapper implements Function<ApiResponse<ListDataResponse<FavoriteSticker>>, ApiResponse<DataResponse<FavoriteStickerSet>>> {
    /**
     * Source of the set id; ListToStickerSetMapper calls getId through this field.
     */
    final StickerSetResource repository;

    FavoriteStickerSetMapper(StickerSetResource stickerSetResource) {
        this.repository = stickerSetResource;
    }

    public final ApiResponse<DataResponse<FavoriteStickerSet>> apply(ApiResponse<ListDataResponse<FavoriteSticker>> apiResponse) {
        Intrinsics.checkExpressionValueIsNotNull(apiResponse, "resp");
        return ApiResponseKt.map(apiResponse, new ListToStickerSetMapper(this, apiResponse));
    }
}
