/*
 * Observable Boolean property tied to a FavoriteStickerAdapter: each time afterChange runs, the
 * adapter's refreshItems is called so bound cells can redraw. Both values are cast to Boolean, so
 * they must be non-null Booleans or the cast throws.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.ObservableProperty;

public final class ObservableFlagProperty extends ObservableProperty {
        final Object $holder;
        final FavoriteStickerAdapter $adapter;

        public ObservableFlagProperty(Object obj, Object initialValue, FavoriteStickerAdapter favoriteStickerAdapter) {
            this.$holder = obj;
            this.$adapter = favoriteStickerAdapter;
            super(initialValue);
        }

        @Override
        protected void afterChange(KProperty kProperty, Object oldValue, Object newValue) {
            Intrinsics.checkParameterIsNotNull(kProperty, "property");
            ((Boolean) newValue).booleanValue();
            ((Boolean) oldValue).booleanValue();
            this.$adapter.refreshItems();
        }
    }
