/*
 * Result callback that passes a loaded check-in response to the fragment, which fills in the
 * dialog and shows it.
 */
package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.httpservice.SignInfoResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CheckInResultHandler extends Lambda<Unit> implements Function1<SignInfoResp, Unit> {
    final CheckInDialogFragment fragment;

    CheckInResultHandler(CheckInDialogFragment checkInDialogFragment) {
        super(1);
        this.fragment = checkInDialogFragment;
    }

    @Override
    public Unit invoke(SignInfoResp signInfoResp) {
        invoke2(signInfoResp);
        return Unit.INSTANCE;
    }

    public final void invoke2(SignInfoResp signInfoResp) {
        CheckInDialogFragment checkInDialogFragment = this.fragment;
        // A null response throws a NullPointerException instead of reaching showCheckInResult,
        // which reads its fields without checks.
        if (signInfoResp == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CheckInDialogFragment.onCheckInResult(checkInDialogFragment, signInfoResp);
    }
}
