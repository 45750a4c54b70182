/*
 * Action-sheet item callback for the room detail controller. When the item is chosen, it calls the
 * controller's callLoadGuildData accessor, ignoring both the item and its index.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MenuRefreshAction extends Lambda<Unit> implements Function2<ActionSheetDialog.Item, Integer, Unit> {
    final RoomDetailController owner;

    MenuRefreshAction(RoomDetailController roomDetailController) {
        super(2);
        this.owner = roomDetailController;
    }

    public final void onItemAction(ActionSheetDialog.Item actionItem, int i) {
        // A null item throws here, before the controller is touched.
        Intrinsics.checkParameterIsNotNull(actionItem, "<anonymous parameter 0>");
        RoomDetailController.callLoadGuildData(this.owner);
    }

    @Override
    public Unit invoke(ActionSheetDialog.Item o, Integer o1) {
        // The boxed index is unboxed through Number, so a null index would throw before the action
        // runs.
        onItemAction(o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
