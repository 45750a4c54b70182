/*
 * Keeps the locals, label and result of batchDeleteSticker while that method waits at its one
 * recorded suspension point. On resume it calls batchDeleteSticker with null for the id and the
 * list, plus this object, so the method can read back its saved values.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FavoriteStickerRepo.kt */
@DebugMetadata(c = "com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteStickerRepo", f = "FavoriteStickerRepo.kt", l = {99}, m = "batchDeleteSticker")
final class BatchDeleteStickerContinuation extends ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    int label;
    Object result;
    final FavoriteStickerRepo repository;

    BatchDeleteStickerContinuation(FavoriteStickerRepo favoriteStickerRepo, Continuation continuation) {
        super(continuation);
        this.repository = favoriteStickerRepo;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit signals a resume, so the saved locals take precedence over the null
        // arguments passed below.
        this.label |= Integer.MIN_VALUE;
        return this.repository.batchDeleteSticker((String) null, (List) null, (Continuation) this);
    }
}
