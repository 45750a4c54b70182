/*
 * Receives the loaded menu titles for one member and shows them as a bottom action sheet: one text
 * item per title in array order, each wired to a MenuItemSelectAction sharing the whole array,
 * shown on the fragment's child fragment manager under the tag "menuBottom".
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.collections.CollectionsKt;

public final class RoleMenuCallback2 implements RoomMemberMenuHelper.MemberMenuLoadListener {
    final RoomMemberFragment fragment;
    final MemberInfoNew member;

    RoleMenuCallback2(RoomMemberFragment roomMemberFragment, MemberInfoNew memberInfoNew) {
        this.fragment = roomMemberFragment;
        this.member = memberInfoNew;
    }

    @Override
    public void onMenuLoaded(String[] array) {
        // The test passes only for a non-null array with at least one title; a null or empty array
        // shows no sheet.
        if (array != null && (array.length == 0 ? true : null) == null) {
            Collection arrayList = new ArrayList(array.length);
            for (String title : array) {
                arrayList.add(new ActionSheetDialog.TextItem(title, new MenuItemSelectAction(this, array)));
            }
            ActionSheetDialog.Companion.build(CollectionsKt.toList((Iterable) arrayList)).show(this.fragment.getChildFragmentManager(), "menuBottom");
        }
    }
}
