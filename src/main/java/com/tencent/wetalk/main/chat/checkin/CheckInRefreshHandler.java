/*
 * Refresh callback for the check-in results that shows the fragment's progress dialog, which hides
 * the check-in dialog while the request runs.
 */
package com.tencent.wetalk.main.chat.checkin;

import com.tencent.wetalk.httpservice.SignInfoResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CheckInRefreshHandler extends Lambda<Unit> implements Function1<SignInfoResp, Unit> {
    final CheckInDialogFragment fragment;

    CheckInRefreshHandler(CheckInDialogFragment checkInDialogFragment) {
        super(1);
        this.fragment = checkInDialogFragment;
    }

    @Override
    public Unit invoke(SignInfoResp signInfoResp) {
        invoke2(signInfoResp);
        return Unit.INSTANCE;
    }

    /**
     * The response argument is ignored and may be null; only the refresh event matters.
     */
    public final void invoke2(SignInfoResp signInfoResp) {
        CheckInDialogFragment.showProgressDialogOf(this.fragment);
    }
}
