/*
 * Touch handler that hides the soft keyboard on any touch of the view.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.MotionEvent;
import android.view.View;

final class SearchTouchListener implements View.OnTouchListener {
    final AtSearchActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        activity.hideSoftInput();
        // Returning false leaves the event unconsumed, so the view still scrolls or clicks
        // normally.
        return false;
    }

    SearchTouchListener(AtSearchActivity activity) {
        this.activity = activity;
    }
}
