/*
 * Carries the state of awaitFavoriteStickerSets across its one recorded suspension point in six
 * local slots, the label and the last result. invokeSuspend saves the incoming result and calls
 * the repository method again with this object so that it can continue.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FavoriteStickerRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteStickerRepo", f = "FavoriteStickerRepo.kt", l = {28}, m = "awaitFavoriteStickerSets")
final class AwaitFavoriteStickerSetsContinuation extends ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    Object local4;
    Object local5;
    int label;
    Object result;
    final FavoriteStickerRepo repository;

    AwaitFavoriteStickerSetsContinuation(FavoriteStickerRepo favoriteStickerRepo, Continuation continuation) {
        super(continuation);
        this.repository = favoriteStickerRepo;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks re-entry; without the sign bit the method would treat this as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.awaitFavoriteStickerSets(this);
    }
}
