/*
 * Touch listener that forwards every touch on its view to MomentInputDialog.handleTouch for its
 * dialog.
 */
package com.tencent.wetalk.minepage.moment;

import android.view.MotionEvent;
import android.view.View;

final class MomentTouchListener implements View.OnTouchListener {
    final MomentInputDialog popup;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MomentInputDialog.handleTouch(this.popup);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    MomentTouchListener(MomentInputDialog momentPopup) {
        this.popup = momentPopup;
    }
}
