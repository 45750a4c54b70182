/*
 * Two-argument action attached to each action-sheet text item: on selection it ignores the item
 * object and passes the picked position, the whole title array, the callback's member and the
 * fragment's listener reference to the menu helper's onMenuItemSelected.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MenuItemSelectAction extends Lambda implements Function2 {
    final RoleMenuCallback2 callback;
    final String[] titleArray;

    MenuItemSelectAction(RoleMenuCallback2 roleMenuCallback2, String[] titleArray) {
        super(2);
        this.callback = roleMenuCallback2;
        this.titleArray = titleArray;
    }

    public final void onSelect(ActionSheetDialog.Item onItemSelectListener, int i) {
        Intrinsics.checkParameterIsNotNull(onItemSelectListener, "<anonymous parameter 0>");
        this.callback.fragment.getMenuHelper().onMenuItemSelected(this.titleArray, i, this.callback.member, this.callback.fragment.getListenerRef());
    }

    @Override
    public Object invoke(Object item, Object position) {
        // Every item shares one title array, so the position indexes it directly; the position
        // arrives boxed and is unwrapped through Number.
        onSelect((ActionSheetDialog.Item) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
