/*
 * Relays selection changes from the member adapter to the activity's title bar, where in modify
 * mode refreshTitle enables delete only while the adapter has selected members.
 */
package com.tencent.wetalk.settings.role;

public final class MemberSelectionListener implements BaseRoleMemberModifyAdapter.OnSelectedCountListener {
    final OwnerRoleMemberAdapter adapter;
    final MemberModelInitializer owner;

    MemberSelectionListener(OwnerRoleMemberAdapter adapter, MemberModelInitializer owner) {
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public void onSelectedCountChanged(int selectCount) {
        // only in modify mode does the title depend on the selection
        if(adapter.isSelectAll()) owner.activity.refreshTitle(adapter.isSelectAll());
    }
}
