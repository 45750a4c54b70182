/*
 * Observable holder for a FavoriteCategory's sticker-set Resource that turns each new value into
 * the items the category shows, then hands them to FavoriteCategory.dispatchItemsOf. A resource
 * carrying a set with a sticker list gets every sticker wrapped in FavoriteStickerState behind a
 * leading add entry. Without such a set, one placeholder is chosen from the load status.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.ObservableProperty;
import unnamed.Resource;
import unnamed.ResultState;

public final class StickerListProperty extends ObservableProperty {
    final Object $holder;
    final FavoriteCategory $category;

    public StickerListProperty(Object obj, Object initialValue, FavoriteCategory favoriteCategory) {
        this.$holder = obj;
        this.$category = favoriteCategory;
        super(initialValue);
    }

    @Override
    protected void afterChange(KProperty kProperty, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(kProperty, "property");
        // newValue must be non-null, since getData is called on it directly.
        Resource resource2 = (Resource) newValue;
        Resource resource = (Resource) oldValue;
        FavoriteCategory category = this.$category;
        FavoriteStickerSet favoriteStickerSet = (FavoriteStickerSet) resource2.getData();
        List list;
        // A set with a non-null sticker list takes this path even when the list is empty: 2
        // stickers give [add, s1, s2], and 0 stickers give just [add].
        if (favoriteStickerSet != null) {
            Iterable stickers = favoriteStickerSet.getStickers();
            if (stickers != null) {
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stickers, 10));
                for (FavoriteSticker obj2 : (Iterable<FavoriteSticker>) stickers) {
                    arrayList.add(new FavoriteStickerState(obj2));
                }
                list = CollectionsKt.toMutableList(arrayList);
                if (list != null) {
                    list.add(0, FavoriteStickerState.Companion.getAddItem());
                    if (list != null) {
                        FavoriteCategory.dispatchItemsOf(category, list);
                        return;
                    }
                }
            }
        }
        // no stickers yet: show a single placeholder matching the load state
        ResultState state = resource2.getStatus();
        // LOADING shows the loading item, ERROR the error item, and any other status the add
        // entry.
        switch (state) {
            case LOADING:
                list = CollectionsKt.listOf(FavoriteStickerState.Companion.getLoadingItem());
                break;
            case ERROR:
                list = CollectionsKt.listOf(FavoriteStickerState.Companion.getErrorItem());
                break;
            default:
                list = CollectionsKt.listOf(FavoriteStickerState.Companion.getAddItem());
                break;
        }
        FavoriteCategory.dispatchItemsOf(category, list);
    }
}
