/*
 * Closes the emoji panel whenever the input field is touched.
 */
package com.tencent.wetalk.minepage.moment;

import android.view.MotionEvent;
import android.view.View;

final class InputTouchListener implements View.OnTouchListener {
    final InputDialogFragment owner;

    InputTouchListener(InputDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        InputDialogFragment.popFragmentOf(this.owner);
        // Returning false leaves the touch to the field, so the field still handles it.
        return false;
    }
}
