/*
 * Accepts the guild invite of the owning invite dialog when its action button is clicked.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class MenuActionClickListener implements View.OnClickListener {
    final InviteDialog owner;

    @Override
    public final void onClick(View view) {
        // The view argument is not used; every click accepts the invite again.
        this.owner.acceptGuildInvite();
    }

    MenuActionClickListener(InviteDialog inviteDialog) {
        this.owner = inviteDialog;
    }
}
