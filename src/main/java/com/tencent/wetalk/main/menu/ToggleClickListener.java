/*
 * On click, sends the invite dialog to the user-channel handler or the guild handler, depending on
 * the invite detail's isUserChannel flag.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    final InviteDialog fragment;

    ToggleClickListener(InviteDialog inviteDialog) {
        this.fragment = inviteDialog;
    }

    @Override
    public final void onClick(View view) {
        if (InviteDialog.getInviteDetailInfo2(this.fragment).isUserChannel()) {
            InviteDialog.handleUserChannelInvite(this.fragment);
        } else {
            InviteDialog.handleGuildInvite(this.fragment);
        }
    }
}
