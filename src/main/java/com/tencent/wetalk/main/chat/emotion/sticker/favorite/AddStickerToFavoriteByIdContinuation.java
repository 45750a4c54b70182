/*
 * Saves the locals and resume point of FavoriteStickerRepo's three-argument addStickerToFavorite,
 * which has one recorded suspension point. When resumed, invokeSuspend keeps the result and
 * re-enters that method with this object as its continuation.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FavoriteStickerRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteStickerRepo", f = "FavoriteStickerRepo.kt", l = {78}, m = "addStickerToFavorite")
final class AddStickerToFavoriteByIdContinuation extends ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    int label;
    Object result;
    final FavoriteStickerRepo repository;

    AddStickerToFavoriteByIdContinuation(FavoriteStickerRepo favoriteStickerRepo, Continuation continuation) {
        super(continuation);
        this.repository = favoriteStickerRepo;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells addStickerToFavorite that it is being resumed with its own
        // continuation, so it restores state from these fields rather than from the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addStickerToFavorite((String) null, (String) null, (Continuation) this);
    }
}
