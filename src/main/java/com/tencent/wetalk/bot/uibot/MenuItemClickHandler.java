/*
 * Two-argument Kotlin lambda bound to one action-sheet entry through the index it was built with.
 * When invoked, it looks that index up in the activity's menuItemList and reads the menu id stored
 * under menuIdKey. It offers the id to handleMenuItemNative first. Only if that returns false is
 * the page told through notifyMenuItemSelected.
 */
package com.tencent.wetalk.bot.uibot;

import java.util.List;
import java.util.Map;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MenuItemClickHandler extends Lambda<Unit> implements Function2<ActionSheetDialog.Item, Integer, Unit> {
    final UIBotActivity activity;
    final int index;

    public final void handleMenuItemSelected(ActionSheetDialog.Item sheet, int idx) {
        Intrinsics.checkParameterIsNotNull(sheet, "<anonymous parameter 0>");
        List menuItemList = this.activity.menuItemList;
        // Selection uses the captured index, not the position passed to invoke. A null list or an
        // out-of-range index does nothing: with three items, index 3 returns without acting.
        if (menuItemList != null && index >= 0 && index < menuItemList.size()) {
            menuItemList = this.activity.menuItemList;
            if (menuItemList == null) {
                Intrinsics.throwNpe();
            }
            Map<String, String> menuMap = (Map) menuItemList.get(index);
            String menuId = menuMap.get(this.activity.menuIdKey);
            // A map without that key yields an empty menu id, which still goes through both
            // handlers.
            if (menuId == null) {
                menuId = "";
            }
            if (!this.activity.handleMenuItemNative(menuId)) {
                this.activity.notifyMenuItemSelected(menuId);
            }
        }
    }

    MenuItemClickHandler(UIBotActivity activity, int index) {
        super(2);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Unit invoke(ActionSheetDialog.Item item, Integer position) {
        handleMenuItemSelected(item, position);
        return Unit.INSTANCE;
    }
}
