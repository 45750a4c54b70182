/*
 * Runs inside ApiResponseKt.map for FavoriteStickerSetMapper. The set's id comes from the mapper's
 * resource, while the sticker list is read back from the ApiResponse captured at construction
 * rather than from the argument.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Turns a sticker list response into a DataResponse holding one FavoriteStickerSet for the
 * resource's set id.
 */
final class ListToStickerSetMapper extends Lambda<DataResponse<FavoriteStickerSet>> implements Function1<ListDataResponse<FavoriteSticker>, DataResponse<FavoriteStickerSet>> {
    final FavoriteStickerSetMapper favoriteStickerSetMapper;
    /**
     * The whole response this lambda was built for; invoke unwraps it with getOrNull.
     */
    final ApiResponse resp;

    ListToStickerSetMapper(FavoriteStickerSetMapper favoriteStickerSetMapper, ApiResponse apiResponse) {
        super(1);
        this.favoriteStickerSetMapper = favoriteStickerSetMapper;
        this.resp = apiResponse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final DataResponse<FavoriteStickerSet> invoke(ListDataResponse<FavoriteSticker> listDataResponse) {
        // The argument is only null-checked, and its contents are not read below.
        Intrinsics.checkParameterIsNotNull(listDataResponse, "it");
        DataResponse<FavoriteStickerSet> dataResponse = new DataResponse<>();
        List list = null;
        // The other two constructor values stay null; only the id and the stickers are set here.
        FavoriteStickerSet favoriteStickerSet = new FavoriteStickerSet(this.favoriteStickerSetMapper.repository.getId(), null, null);
        ApiResponse apiResponse = this.resp;
        Intrinsics.checkExpressionValueIsNotNull(apiResponse, "resp");
        // If getOrNull returns null, or its dataList is null, list stays null and the set gets no
        // stickers.
        ListDataResponse listData = (ListDataResponse) ApiResponseKt.getOrNull(apiResponse);
        if (listData != null) {
            List dataList = listData.dataList;
            if (dataList != null) {
                // toMutableList builds a new mutable list, so in-place removals from the set leave
                // the response's own list untouched.
                list = CollectionsKt.toMutableList((Collection) dataList);
            }
        }
        favoriteStickerSet.setStickers(list);
        dataResponse.data = favoriteStickerSet;
        return dataResponse;
    }
}
