/*
 * Runs after a successful batch sticker deletion for one category. It removes the deleted ids from
 * the cached FavoriteStickerSet in the repository's LiveData cache and pushes the edited set back
 * so observers redraw. It then asks the repository for that category's LiveData with true as the
 * second argument.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LiveDataKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class RemoveStickersFromSetAction extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final String categoryId;
    final List stickerIds;

    RemoveStickersFromSetAction(String categoryId, List stickerIds) {
        super(1);
        this.categoryId = categoryId;
        this.stickerIds = stickerIds;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        removeStickersFromCache(apiSuccessResponse);
        return Unit.INSTANCE;
    }

    public final void removeStickersFromCache(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        // With no cache entry there is no local edit, but the repository call at the end still
        // runs.
        LiveData liveData = (LiveData) FavoriteStickerRepository.INSTANCE.getLiveDataCache$wetalk().get(this.categoryId);
        if (liveData != null) {
            FavoriteStickerSet value = (FavoriteStickerSet) liveData.getValue();
            if (value != null) {
                List stickers = value.getStickers();
                if (stickers != null) {
                    // StickerIdFilter matches by id, and the list must be mutable for this
                    // in-place removal.
                    CollectionsKt.removeAll(stickers, new StickerIdFilter(this));
                }
            }
            MutableLiveData asMutableLiveData = LiveDataKt.asMutableLiveData(liveData);
            if (asMutableLiveData != null) {
                // Setting the same object again still notifies observers, because LiveData
                // dispatches on every setValue; this must run on the main thread.
                asMutableLiveData.setValue(liveData.getValue());
            }
        }
        FavoriteStickerRepository.INSTANCE.getStickerSetLiveData(this.categoryId, true);
    }
}
