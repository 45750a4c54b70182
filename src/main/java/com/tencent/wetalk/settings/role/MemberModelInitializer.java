/*
 * Builds, on first use, the OwnerRoleMemberAdapter that the activity's list shows. It starts the
 * adapter outside modify mode and wires a selection listener so the title bar follows selection
 * changes; the activity keeps it in listAdapterLazy.
 */
package com.tencent.wetalk.settings.role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MemberModelInitializer extends Lambda<OwnerRoleMemberAdapter> implements Function0<OwnerRoleMemberAdapter> {
    final RoleMemberDelActivity activity;

    @Override
    public final OwnerRoleMemberAdapter invoke() {
        OwnerRoleMemberAdapter adapter = new OwnerRoleMemberAdapter(activity, activity.getRoleId(), activity.getGuildInfo());
        adapter.setSelectAll(false);
        adapter.setListener(new MemberSelectionListener(adapter, this));
        return adapter;
    }

    MemberModelInitializer(RoleMemberDelActivity activity) {
        super(0);
        this.activity = activity;
    }
}
