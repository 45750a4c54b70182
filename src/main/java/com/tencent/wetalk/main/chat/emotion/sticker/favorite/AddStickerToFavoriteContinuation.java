/*
 * Keeps the state of the two-argument addStickerToFavorite across its two recorded suspension
 * points, with three local slots and label recording where it stopped. invokeSuspend stores the
 * resumed value and calls that method again with this object.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FavoriteStickerRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteStickerRepo", f = "FavoriteStickerRepo.kt", l = {73, 73}, m = "addStickerToFavorite")
final class AddStickerToFavoriteContinuation extends ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    int label;
    Object result;
    final FavoriteStickerRepo repository;

    AddStickerToFavoriteContinuation(FavoriteStickerRepo favoriteStickerRepo, Continuation continuation) {
        super(continuation);
        this.repository = favoriteStickerRepo;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so the method picks up from label
        // instead of starting over with the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addStickerToFavorite(null, this);
    }
}
