/*
 * Shows and auto-hides an overlay pane in response to touch gestures. Touch events go through
 * handleTouch to a GestureDetector, whose PaneGestureListener calls toggle, show and the
 * onLongPressed and onScroll hooks. Showing posts a delayed hide message, which PaneHideHandler
 * turns into setPaneShown(false). While locked, the pane stays visible and no hide is scheduled.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import unnamed.AppLog;

public class PanePresenter {

    protected static AppLog.TaggedLogger LOG =
        new AppLog.TaggedLogger("VideoPlay", "PaneGesturePresenter");

    private boolean paneLocked;
    /**
     * Starts visible with no hide scheduled, so the pane stays up until show, unlock or a tap
     * changes it.
     */
    private boolean paneShown = true;

    private PaneVisibilityListener paneView;

    /**
     * Handler() binds to the constructing thread's Looper, so the delayed hide runs on that
     * thread.
     */
    private Handler hideHandler = new PaneHideHandler(this);
    private GestureDetector gestureDetector;

    private GestureDetector.OnGestureListener gestureListener = new PaneGestureListener(this);

    /**
     * Empty hook for subclasses; onScroll below likewise returns false, so scrolls go unclaimed by
     * default.
     */
    public void onLongPressed() {

    }

    protected boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        return false;
    }

    public PanePresenter(Context context, PaneVisibilityListener paneView) {
        this.paneView = paneView;
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    private void hide() {
        setPaneShown(false);
    }

    private boolean isLocked() {
        return paneLocked;
    }

    private void cancelHide() {
        hideHandler.removeMessages(0);
    }

    final void toggle() {
        if (paneShown) {
            // A locked, visible pane ignores taps.
            if (!isLocked()) {
                hide();
            }
        } else {
            show();
        }
    }

    private void scheduleHide() {
        if (paneLocked) {
            return;
        }

        // Removing first restarts the 2500 ms timer instead of queueing a second hide, so each
        // show extends visibility.
        hideHandler.removeMessages(0);

        hideHandler.sendEmptyMessageDelayed(0,
            2500);
    }

    public void unlock() {
        paneLocked = false;
        scheduleHide();
    }

    public void lock() {
        paneLocked = true;
        setPaneShown(true);
        cancelHide();
    }

    public void show() {
        setPaneShown(true);
        scheduleHide();
    }

    public void setPaneShown(boolean paneShown) {
        // Listeners hear only real flips, so repeated show or hide calls cause no extra callbacks.
        if (this.paneShown != paneShown) {
            this.paneShown = paneShown;
            paneView.onPaneVisibilityChanged(this.paneShown);
        }
    }

    public boolean handleTouch(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
