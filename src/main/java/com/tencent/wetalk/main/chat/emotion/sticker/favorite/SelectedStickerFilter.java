/*
 * Predicate built for a SyncStickerOrderCoroutine that tells whether a FavoriteSticker is among
 * the captured selections, using an equals-based array search, so each test costs up to one
 * comparison per selected sticker; invoke adapts it to Function1 by boxing the result.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectedStickerFilter extends Lambda implements Function1 {
        final SyncStickerOrderCoroutine this$0;
        final FavoriteSticker[] $selections$inlined;

        SelectedStickerFilter(SyncStickerOrderCoroutine syncStickerOrderCoroutine, FavoriteSticker[] selections) {
            this.this$0 = syncStickerOrderCoroutine;
            this.$selections$inlined = selections;
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return isSelected((FavoriteSticker) o);
        }

        public final boolean isSelected(FavoriteSticker favoriteSticker) {
            Intrinsics.checkParameterIsNotNull(favoriteSticker, "it");
            return ArraysKt.contains(this.$selections$inlined, favoriteSticker);
        }
    }
