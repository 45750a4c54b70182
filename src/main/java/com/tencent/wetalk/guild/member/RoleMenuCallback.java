/*
 * Receives the menu titles loaded for one member and shows them as an action sheet on the search
 * activity; choosing an entry hands the whole title array and the chosen index back to the
 * activity's menu helper.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.collections.CollectionsKt;

public final class RoleMenuCallback implements RoomMemberMenuHelper.MemberMenuLoadListener {
    final RoomMemberSearchActivity activity;
    final MemberInfoNew member;

    RoleMenuCallback(RoomMemberSearchActivity roomMemberSearchActivity, MemberInfoNew memberInfoNew) {
        this.activity = roomMemberSearchActivity;
        this.member = memberInfoNew;
    }

    @Override
    public void onMenuLoaded(String[] titleArray) {
        // A null or empty title array shows no sheet at all.
        if (titleArray == null || titleArray.length == 0) {
            return;
        }
        Collection items = new ArrayList(titleArray.length);
        for (String title : titleArray) {
            items.add(new ActionSheetDialog.TextItem(title, new RoleMenuItemClickHandler(this, titleArray)));
        }
        List list = CollectionsKt.toList(items);
        // The tag identifies this sheet within the activity's fragment manager.
        ActionSheetDialog.Companion.build(list).show(this.activity.getSupportFragmentManager(), "RoomMemberSearchMenu");
    }
}
