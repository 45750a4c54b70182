/*
 * Animation listener that opens AtSearchActivity for the current guild when its animation ends,
 * passing whatever keyword is in the search field. Start, repeat and cancel events are ignored.
 */
package com.tencent.wetalk.main.chat.at;

import android.animation.Animator;
import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAnimatorListener implements Animator.AnimatorListener {
    final AtMemberSelectActivity activity;

    SearchAnimatorListener(AtMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skipped when the activity is finishing or destroyed, so an animation that ends late does
        // not launch search from a screen that is going away.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            View contentView = this.activity.getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            EditText searchEdit = (EditText) contentView.findViewById(ViewIds.searchEdit);
            Intrinsics.checkExpressionValueIsNotNull(searchEdit, "contentView.searchEdit");
            // The keyword is passed as typed and may be empty.
            String keyword = searchEdit.getEditableText().toString();
            AtSearchActivity.Companion.start(this.activity, this.activity.getGuildInfo().getGuildId(), keyword);
        }

    }
}
