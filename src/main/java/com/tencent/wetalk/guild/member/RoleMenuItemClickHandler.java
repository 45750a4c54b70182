/*
 * Action sheet callback that forwards the tapped index, together with the title array and member
 * from the callback that built the sheet, to the activity's menu helper.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleMenuItemClickHandler extends Lambda implements Function2 {
    final RoleMenuCallback callback;
    final String[] titleArray;

    @Override
    public Object invoke(Object item, Object position) {
        onMenuItemClick((ActionSheetDialog.Item) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void onMenuItemClick(ActionSheetDialog.Item dialog, int i) {
        Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
        // Every item shares the same array, so only the index tells entries apart; the last
        // argument is always null here.
        this.callback.activity.getMenuHelper().onMenuItemSelected(this.titleArray, i, this.callback.member, null);
    }

    RoleMenuItemClickHandler(RoleMenuCallback roleMenuCallback, String[] strArr) {
        super(2);
        this.callback = roleMenuCallback;
        this.titleArray = strArr;
    }
}
