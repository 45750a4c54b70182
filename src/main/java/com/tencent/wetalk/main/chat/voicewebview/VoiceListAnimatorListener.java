/*
 * Detaches the voice list from its parent once its animation stops, whether it ends or is
 * cancelled, so a cancelled animation still removes the list.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.animation.Animator;

public final class VoiceListAnimatorListener implements Animator.AnimatorListener {
    final VoiceListView listView;

    VoiceListAnimatorListener(VoiceListView voiceListView) {
        this.listView = voiceListView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.listView.detachFromParent();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.listView.detachFromParent();
    }
}
