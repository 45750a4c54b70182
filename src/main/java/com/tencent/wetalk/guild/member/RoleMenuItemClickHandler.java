package com.tencent.wetalk.guild.member;

import unnamed.ActionSheet;
import unnamed.bJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

final class RoleMenuItemClickHandler extends oJ implements bJ {
    final RoleMenuCallback callback;
    final String[] titleArray;

    @Override
    public Object b(Object obj, Object obj2) {
        onMenuItemClick((ActionSheet.Dialog) obj, ((Number) obj2).intValue());
        return kH.a;
    }

    public final void onMenuItemClick(ActionSheet.Dialog dialog, int i) {
        nJ.b(dialog, "<anonymous parameter 0>");
        // Hands over the whole title array with the tapped index, so the entry is resolved by
        // position. The dialog argument is ignored.
        this.callback.activity.getMenuHelper().onMenuItemSelected(this.titleArray, i, this.callback.member, null);
    }

    RoleMenuItemClickHandler(RoleMenuCallback roleMenuCallback, String[] strArr) {
        super(2);
        this.callback = roleMenuCallback;
        this.titleArray = strArr;
    }
}
