/*
 * Reads the InviteDetailInfo parcelable stored under "extra.info" in the invite dialog's arguments
 * and casts it.
 */
package com.tencent.wetalk.main.menu;

import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.wetalk.httpservice.model.InviteDetailInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InviteDetailArgProvider extends Lambda<InviteDetailInfo> implements Function0<InviteDetailInfo> {
    final InviteDialog dialog;

    InviteDetailArgProvider(InviteDialog inviteDialog) {
        super(0);
        this.dialog = inviteDialog;
    }

    @Override
    public final InviteDetailInfo invoke() {
        Bundle arguments = this.dialog.getArguments();
        // A missing bundle throws a NullPointerException; the dialog must have been created with
        // arguments.
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Parcelable parcelable = arguments.getParcelable("extra.info");
        // A missing "extra.info" entry also throws, so this never returns null; a parcelable of
        // another type fails the cast.
        if (parcelable != null) {
            return (InviteDetailInfo) parcelable;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
