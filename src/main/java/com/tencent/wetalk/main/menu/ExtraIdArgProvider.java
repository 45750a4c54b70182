/*
 * Reads the "extra.id" string from the invite dialog's arguments bundle.
 */
package com.tencent.wetalk.main.menu;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExtraIdArgProvider extends Lambda<String> implements Function0<String> {
    final InviteDialog dialog;

    ExtraIdArgProvider(InviteDialog inviteDialog) {
        super(0);
        this.dialog = inviteDialog;
    }

    @Override
    public final String invoke() {
        Bundle arguments = this.dialog.getArguments();
        // A missing bundle throws a NullPointerException, but a bundle without the key returns
        // null.
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return arguments.getString("extra.id");
    }
}
