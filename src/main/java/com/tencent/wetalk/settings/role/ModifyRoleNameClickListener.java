/*
 * Collects the name of every role in the fragment's role list and starts the role-name screen for
 * a result with request code 10000, passing the guild info and those names.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.minepage.modify.ModifyRoleNameActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

final class ModifyRoleNameClickListener implements View.OnClickListener {
    final GuildRoleFragment fragment;

    @Override
    public final void onClick(View view) {
        Iterable roleList = fragment.getRoleList();
        // collectionSizeOrDefault presizes the list to the role count, or to 10 when the iterable
        // is not a Collection.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roleList, 10));
        Iterator it = roleList.iterator();
        while (it.hasNext()) {
            // Names are copied in list order, and duplicate or null names pass through unchanged.
            arrayList.add(((RoleInfo) it.next()).roleName);
        }
        ModifyRoleNameActivity.Companion companion = ModifyRoleNameActivity.Companion;
        GuildRoleFragment guildRoleFragment = fragment;
        companion.startCreateForResult(guildRoleFragment, 10000, GuildRoleFragment.guildInfoOf(guildRoleFragment), arrayList);
    }

    ModifyRoleNameClickListener(GuildRoleFragment guildRoleFragment) {
        this.fragment = guildRoleFragment;
    }
}
