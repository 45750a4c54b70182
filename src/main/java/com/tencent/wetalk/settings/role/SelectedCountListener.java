/*
 * Keeps the add screen's right title button enabled exactly when the adapter holds at least one
 * selected member. The count argument is ignored and the adapter's live selection is read instead,
 * so the -1 sent on reload disables the button correctly.
 */
package com.tencent.wetalk.settings.role;

public final class SelectedCountListener implements BaseRoleMemberModifyAdapter.OnSelectedCountListener {
    SelectedCountListener(RoleMemberSelectAdapter roleMemberSelectAdapter, MemberAdapterProvider memberAdapterProvider) {
        this.adapter = roleMemberSelectAdapter;
        this.provider = memberAdapterProvider;
    }

    final RoleMemberSelectAdapter adapter;

    final MemberAdapterProvider provider;

    @Override
    public void onSelectedCountChanged(int count) {
        provider.activity.titleRight.setEnabledFlag(adapter.getSelectedMembers().isEmpty() ^ true);
    }
}
