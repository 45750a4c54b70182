/*
 * Seat button handler. An unselected button requests a mic seat and leaves the selection to
 * SeatRequestCallback once the result comes in. A selected button gives the seat up and unselects
 * at once.
 */
package com.tencent.wetalk.main.voice.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class SeatClickListener implements View.OnClickListener {
    final VoiceBaseActivity owner;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        if (!view.isSelected()) {
            owner.getViewModel().requireMicSeat(true, new SeatRequestCallback(this, view));
            return;
        }
        // The callback is its default, null.
        owner.getViewModel().requireMicSeat(false, null);
        // Unselected right away, since no callback is passed for a release.
        view.setSelected(false);
    }

    SeatClickListener(VoiceBaseActivity activity) {
            this.owner = activity;
        }
}
