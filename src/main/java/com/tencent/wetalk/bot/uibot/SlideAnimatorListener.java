package com.tencent.wetalk.bot.uibot;

import android.animation.Animator;

/**
 * Ends the snap-back animation that DragTouchListener starts.
 */
public final class SlideAnimatorListener implements Animator.AnimatorListener {
    final DragTouchListener touchListener;

    @Override
    public void onAnimationCancel(Animator var1) {
        // Cancel and end both clear the touch lock. Without the cancel path, a cancelled animation
        // would leave every later touch ignored.
        this.touchListener.activity.isDestroyed = false;
        this.touchListener.activity.layoutBotContent();
    }

    @Override
    public void onAnimationEnd(Animator var1) {
        this.touchListener.activity.isDestroyed = false;
        this.touchListener.activity.layoutBotContent();
    }

    @Override
    public void onAnimationRepeat(Animator var1) {
    }

    @Override
    public void onAnimationStart(Animator var1) {
    }

    SlideAnimatorListener(DragTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
