/*
 * Creates a new BotDialog on the invite dialog's current context each time it is invoked.
 */
package com.tencent.wetalk.main.menu;

import unnamed.BotDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewFactory extends Lambda<BotDialog> implements Function0<BotDialog> {
    final InviteDialog dialog;

    ViewFactory(InviteDialog inviteDialog) {
        super(0);
        this.dialog = inviteDialog;
    }

    @Override
    public final BotDialog invoke() {
        return new BotDialog(this.dialog.getContext());
    }
}
