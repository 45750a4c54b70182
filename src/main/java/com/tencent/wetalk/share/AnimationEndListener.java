/*
 * Adapts an Android animation listener to a no-argument Kotlin function, running that function on
 * each end event and ignoring start and repeat events.
 */
package com.tencent.wetalk.share;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animation.AnimationListener {
    final Function0 action;

    AnimationEndListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The function's return value is discarded, and it runs again if the animation ends again.
        this.action.invoke();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
