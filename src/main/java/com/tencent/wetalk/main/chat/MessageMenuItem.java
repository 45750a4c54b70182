/*
 * Pairs each message menu action with a menu item id and a title string resource.
 */
package com.tencent.wetalk.main.chat;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.CoreApplication;

import kotlin.jvm.internal.Intrinsics;

public enum MessageMenuItem {
    Copy(R.id.copy_message, R.string.copy_message),
    AddToFavorite(R.id.add_sticker_to_favorite, R.string.add_sticker_to_favorite),
    Revoke(R.id.revoke_message, R.string.revoke_message),
    Remove(R.id.remove_channel_message, R.string.remove_channel_message);

    private final int menuId;
    private final int titleResource;

    public final int getId() {
        return this.menuId;
    }

    /**
     * Returns the title resolved through the application on each call rather than the constant
     * name, so code that needs the name must call name().
     */
    @Override
    public final String toString() {
        String title = CoreApplication.get().getString(this.titleResource);
        Intrinsics.checkExpressionValueIsNotNull(title, "CoreApplication.get().getString(titleResource)");
        return title;
    }

    private MessageMenuItem(int menuId, int titleResource) {
        this.menuId = menuId;
        this.titleResource = titleResource;
    }
}
