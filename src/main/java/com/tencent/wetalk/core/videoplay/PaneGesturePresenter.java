/*
 * Keeps the visibility of the player's controls in step with touches. onTap toggles visibility;
 * showing the controls posts a delayed message 0 on hideHandler after 2500 ms unless interaction
 * is locked. lockControls shows the controls and cancels that message until unlockAndScheduleHide
 * runs. Each real change in visibility is reported once to the VideoPlayerListener.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import unnamed.Logger3;

public class PaneGesturePresenter {

    protected static Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("VideoPlay", "PaneGesturePresenter");
    private VideoPlayerListener paneView;

    /**
     * Starts true, so the first tap hides the controls unless interaction is locked.
     */
    private boolean controlsVisible = true;
    private GestureDetector gestureDetector;
    private boolean interactionLocked;
    private Handler hideHandler = new HideControlsHandler(this);
    private GestureDetector.OnGestureListener gestureListener = new PaneGestureListener(this);

    public PaneGesturePresenter(Context context, VideoPlayerListener paneView) {
        this.paneView = paneView;
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    private void hideControls() {
        setControlsVisible(false);
    }

    private boolean isInteractionLocked() {
        return interactionLocked;
    }

    private void cancelAutoHide() {
        hideHandler.removeMessages(0);
    }

    /**
     * When the controls are visible and locked, the tap is ignored and the controls stay on
     * screen.
     */
    final void onTap() {
        if (controlsVisible) {
            if (!isInteractionLocked()) {
                hideControls();
            }
        } else {
            showAndScheduleHide();
        }
    }

    private void scheduleAutoHide() {
        if (interactionLocked) {
            return;
        }
        // The pending message is removed first, so showing the controls again restarts the 2500 ms
        // delay instead of stacking messages.
        hideHandler.removeMessages(0);
        hideHandler.sendEmptyMessageDelayed(0, 2500L);
    }

    public void unlockAndScheduleHide() {
        interactionLocked = false;
        scheduleAutoHide();
    }

    public void lockControls() {
        interactionLocked = true;
        setControlsVisible(true);
        // Cancelling after showing leaves no message pending while locked; scheduleAutoHide also
        // refuses to post while locked.
        cancelAutoHide();
    }

    public void showAndScheduleHide() {
        setControlsVisible(true);
        scheduleAutoHide();
    }

    public void setControlsVisible(boolean visible) {
        // Only real changes reach the listener, so repeated calls with the same value notify
        // nothing.
        if (controlsVisible != visible) {
            controlsVisible = visible;
            paneView.onControlsVisibilityChanged(controlsVisible);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onDetached() {
    }

    /**
     * Returns false here, leaving scrolls unhandled unless a subclass overrides it.
     */
    protected boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }
}
