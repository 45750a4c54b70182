/*
 * Predicate for the removeAll in RemoveStickersFromSetAction: it returns true when a sticker's id
 * appears in that action's stickerIds, compared with equals.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class StickerIdFilter extends Lambda<Boolean> implements Function1<FavoriteSticker, Boolean> {
    /**
     * Read on every test, so the filter always uses the action's current id list.
     */
    final RemoveStickersFromSetAction removeStickersFromSetAction;

    public final boolean isStickerInIds(FavoriteSticker favoriteSticker) {
        // A null sticker throws here; with an empty id list every sticker yields false and nothing
        // is removed.
        Intrinsics.checkParameterIsNotNull(favoriteSticker, "sticker");
        return CollectionsKt.contains((Iterable) this.removeStickersFromSetAction.stickerIds, (Object) favoriteSticker.getId());
    }

    StickerIdFilter(RemoveStickersFromSetAction removeStickersFromSetAction) {
        super(1);
        this.removeStickersFromSetAction = removeStickersFromSetAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(FavoriteSticker favoriteSticker) {
        return Boolean.valueOf(isStickerInIds(favoriteSticker));
    }
}
