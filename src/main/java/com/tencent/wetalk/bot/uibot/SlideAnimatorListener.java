/*
 * Listener for the slide-back animation started by DragTouchListener. On end or cancel it clears
 * the activity's isDestroyed flag, which blocks touches during the animation, and calls
 * layoutBotContent. Handling both cases lets touch input resume even when the animation is cut
 * short.
 */
package com.tencent.wetalk.bot.uibot;

import android.animation.Animator;

public final class SlideAnimatorListener implements Animator.AnimatorListener {
    final DragTouchListener touchListener;

    @Override
    public void onAnimationCancel(Animator animation) {
        this.touchListener.activity.isDestroyed = false;
        this.touchListener.activity.layoutBotContent();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.touchListener.activity.isDestroyed = false;
        this.touchListener.activity.layoutBotContent();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    SlideAnimatorListener(DragTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
