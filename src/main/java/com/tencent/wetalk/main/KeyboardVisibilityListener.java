/*
 * Global layout listener that estimates whether the soft keyboard is shown. It measures how much
 * of the root view's height lies below the window's visible frame. While the keyboard is up, the
 * activity's voice room bar fragment gets a false user-visible hint.
 */
package com.tencent.wetalk.main;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MainActivity activity;

    KeyboardVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onGlobalLayout() {
        Rect r = new Rect();
        View view = this.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(view, "contentView");
        view.getWindowVisibleDisplayFrame(r);
        View contentView = this.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        Intrinsics.checkExpressionValueIsNotNull(contentView.getRootView(), "contentView.rootView");
        int screenHeight = contentView.getRootView().getHeight();
        // Example: a 2000 px root view with a visible frame ending at 1200 gives 800 px, which is
        // over the 200 px threshold, so the keyboard counts as shown.
        int keypadHeight = screenHeight - r.bottom;
        // the keyboard counts as shown once it covers more than a tenth of the screen
        boolean isShown = (double)keypadHeight > (double)screenHeight * 0.1D;
        Fragment voiceRoomBar = this.activity.voiceRoomBar;
        // voiceRoomBar may not exist yet. The hint is restored to true once the keyboard hides,
        // and FragmentBackHandler skips the bar while the hint is false.
        if (voiceRoomBar != null) {
            voiceRoomBar.setUserVisibleHint(!isShown);
        }

    }
}
