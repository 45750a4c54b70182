/*
 * Hides the video cover image once its animation has finished, so the cover no longer sits over
 * the player. Only the end callback acts; the start, cancel and repeat callbacks do nothing by
 * themselves.
 */
package com.tencent.wetalk.main.chat.video;

import android.animation.Animator;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CoverFadeListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ImageView cover = (ImageView)activity._$_findCachedViewById(ViewIds.ivCover);
        // Throws if the activity's layout holds no view with the ivCover id.
        Intrinsics.checkExpressionValueIsNotNull(cover, "ivCover");
        ViewProfileExtensionsKt.setVisibleOrGone(cover, false);
    }

    CoverFadeListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

  final VideoPlayActivity activity;
}
