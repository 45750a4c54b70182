/*
 * Animation listener that sets the captured view to GONE once the animation ends; start and repeat
 * events do nothing, so visibility is unchanged while it runs.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;
import android.view.animation.Animation;

public final
class HideOnAnimationEndListener implements Animation.AnimationListener {
    final View view;


    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    HideOnAnimationEndListener(View view) {
        this.view = view;
    }
}
