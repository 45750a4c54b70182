/*
 * Maps GestureDetector callbacks onto PanePresenter. A single tap toggles the pane and a fling
 * shows it. A long press and scrolls go to the presenter's overridable hooks, and the remaining
 * callbacks only log.
 */
package com.tencent.wetalk.core.videoplay;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PaneGestureListener extends GestureDetector.SimpleOnGestureListener {

    final PanePresenter presenter;

    PaneGestureListener(PanePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        PanePresenter.LOG.verbose("gesture: onDown");
        // Returning true claims the gesture, so GestureDetector goes on to report the taps,
        // scrolls and flings that follow this down event.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        PanePresenter.LOG.verbose("gesture: onFling: velocityX=" + velocityX);
        presenter.show();
        // The fling still shows the pane but reports the event as unconsumed.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        PanePresenter.LOG.verbose("gesture: onLongPress");
        presenter.onLongPressed();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        return presenter.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        PanePresenter.LOG.verbose("gesture: onShowPress");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PanePresenter.LOG.verbose("gesture: onSingleTapUp");
        presenter.toggle();
        return true;
    }

}
