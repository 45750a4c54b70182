/*
 * Touch listener that lets the user drag the bot content panel downward, then either dismisses the
 * activity or slides the panel back. Its drag state lives in UIBotActivity fields. scaleFactor
 * holds the last raw Y, topOffset the panel's top at touch-down, btnColorType the dismiss
 * threshold, and isMenuShowing whether any movement happened. isDestroyed blocks input while the
 * slide-back animation runs, until SlideAnimatorListener clears it. Every event is consumed,
 * whatever branch it takes.
 */
package com.tencent.wetalk.bot.uibot;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    final UIBotActivity activity;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While the slide-back animation runs, touches are swallowed so a new drag cannot fight
        // the animator over the panel's position.
        if (this.activity.isDestroyed) {
            return true;
        }
        if (event == null || ((RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout)) == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.isDestroyed = false;
                // The raw screen Y stays stable while the panel moves under the finger, so MOVE
                // computes its deltas from this value.
                this.activity.scaleFactor = event.getRawY();
                UIBotActivity uIBotActivity = this.activity;
                RelativeLayout relativeLayout = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout);
                uIBotActivity.topOffset = relativeLayout != null ? relativeLayout.getTop() : 0;
                uIBotActivity = this.activity;
                relativeLayout = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout);
                // Dismiss threshold: a quarter of the panel height below its current top
                uIBotActivity.btnColorType = (relativeLayout != null ? relativeLayout.getTop() : 0) + ((RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout)).getHeight() / 4;
                // No movement has happened yet, so a plain tap followed by UP neither dismisses
                // the panel nor animates it.
                this.activity.isMenuShowing = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!this.activity.isMenuShowing) {
                    break;
                }
                this.activity.scaleFactor = 0.0f;
                RelativeLayout relativeLayout2 = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout);
                // Example: topOffset 200 and height 800 give a threshold of 400, so releasing with
                // the top at 420 calls release().
                if ((relativeLayout2 != null ? relativeLayout2.getTop() : 0) >= this.activity.btnColorType) {
                    this.activity.release();
                } else {
                    // Not dragged far enough: slide the panel back to its starting position
                    relativeLayout2 = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout);
                    int dragValue = relativeLayout2 != null ? relativeLayout2.getTop() : 0;
                    // Example: top 350 with topOffset 200 gives -150, so translationY animates
                    // from 0 to -150 over 300 ms, drawing the panel back at its start.
                    dragValue = this.activity.topOffset - dragValue;
                    // This is set before start so that touches are ignored until the listener
                    // clears it on end or cancel.
                    this.activity.isDestroyed = true;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator animator = ObjectAnimator.ofFloat((RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout), "translationY", new float[]{0.0f, (float) dragValue});
                    Intrinsics.checkExpressionValueIsNotNull(animator, "ObjectAnimator.ofFloat(b\u2026\", 0.0f, value.toFloat())");
                    animatorSet.playTogether(animator);
                    animatorSet.setDuration(300L);
                    animatorSet.addListener(new SlideAnimatorListener(this));
                    animatorSet.start();
                }
                // The threshold and last Y are reset only on this moved path; after a tap they
                // stay until the next DOWN overwrites them.
                this.activity.btnColorType = 0;
                this.activity.scaleFactor = 0.0f;
                break;
            case MotionEvent.ACTION_MOVE:
                float dragValue2 = event.getRawY() - this.activity.scaleFactor;
                // Once any non-zero delta is seen, the flag stays true for the rest of the
                // gesture.
                if (dragValue2 != 0.0f || this.activity.isMenuShowing) {
                    this.activity.isMenuShowing = true;
                } else {
                    this.activity.isMenuShowing = false;
                }
                RelativeLayout relativeLayout3 = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout);
                // The new top is the current top plus the finger delta, clamped so the panel never
                // rises above its touch-down top. With topOffset 200, top 210 and a delta of -30,
                // rcY becomes 200 rather than 180.
                int rcY = (relativeLayout3 != null ? relativeLayout3.getTop() : 0) + (int) dragValue2;
                if (rcY <= this.activity.topOffset) {
                    rcY = this.activity.topOffset;
                }
                relativeLayout3 = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout);
                int gl = relativeLayout3 != null ? relativeLayout3.getLeft() : 0;
                relativeLayout3 = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout);
                int gr = relativeLayout3 != null ? relativeLayout3.getRight() : 0;
                relativeLayout3 = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout);
                int gb = rcY + (relativeLayout3 != null ? relativeLayout3.getHeight() : 0);
                relativeLayout3 = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout);
                if (relativeLayout3 != null) {
                    // layout() moves the panel directly, keeping its left, right and height, and
                    // leaves its layout params unchanged.
                    relativeLayout3.layout(gl, rcY, gr, gb);
                }
                relativeLayout3 = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.botContentLayout);
                if (relativeLayout3 != null) {
                    relativeLayout3.postInvalidate();
                }
                // Storing this event's Y makes the next MOVE use only the distance covered since
                // this event.
                this.activity.scaleFactor = event.getRawY();
                break;
        }
        return true;
    }

    DragTouchListener(UIBotActivity activity) {
        this.activity = activity;
    }
}
