/*
 * Wraps an optional FavoriteSticker and offers three shared, sticker-less instances for the
 * loading, error and idle phases through Companion. All three hold null and equals is not
 * overridden, so callers must tell them apart by reference, for example state ==
 * Companion.loading().
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FavoriteStickerState {
    public static final Companion Companion = new Companion(null);
    /**
     * Each shared state is created once here, and returning the same object every time is what
     * makes reference checks work.
     */
    private static final FavoriteStickerState errorState = new FavoriteStickerState(null);
    private static final FavoriteStickerState idleState = new FavoriteStickerState(null);
    private static final FavoriteStickerState loadingState = new FavoriteStickerState(null);
    private final FavoriteSticker sticker;

    public FavoriteStickerState(FavoriteSticker favoriteSticker) {
        this.sticker = favoriteSticker;
    }

    public final FavoriteSticker getSticker() {
        return this.sticker;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static FavoriteStickerState loading() {
            return FavoriteStickerState.loadingState;
        }

        public static FavoriteStickerState error() {
            return FavoriteStickerState.errorState;
        }

        public static FavoriteStickerState idle() {
            return FavoriteStickerState.idleState;
        }
    }
}
