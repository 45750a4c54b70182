/*
 * Receives the seat-request result for SeatClickListener. The clicked view's selected flag is set
 * to the result. A granted seat also switches the mic on, and a refused one shows a failure toast.
 */
package com.tencent.wetalk.main.voice.base;

import android.view.View;

import com.tencent.wetalk.R;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SeatRequestCallback extends Lambda implements Function1 {
    final SeatClickListener outer;
    final View clickedView;

    @Override
    public Object invoke(Object result) {
        // The argument must be a Boolean; a null would fail when unboxed.
        onSeatResult(((Boolean) result).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onSeatResult(boolean result) {
        View clickedView = this.clickedView;
        Intrinsics.checkExpressionValueIsNotNull(clickedView, "it");
        clickedView.setSelected(result);
        if (result) {
            // The Boolean returned by switchMic is not checked here.
            this.outer.owner.getViewModel().switchMic(true);
        } else {
            CommonToast.showToast(this.outer.owner.getString(R.string.voice_get_seat_failed));
        }
    }

    SeatRequestCallback(SeatClickListener clickListener, View v){
            // Arity 1 for the Kotlin Lambda base, matching Function1.
            super(1);
        outer = clickListener;
        clickedView = v;
        }
}
