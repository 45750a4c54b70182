/*
 * Opens or closes the emotion panel on click by passing the emoji button to the activity's
 * toggleEmotion.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class EmojiButtonClickListener implements View.OnClickListener {
    final CreateMomentActivity activity;

    @Override
    public final void onClick(View it) {
        CreateMomentActivity createMomentActivity = this.activity;
        ImageView imageView = (ImageView) createMomentActivity._$_findCachedViewById(ViewIds.emojiBtn);
        // Throws if the cached lookup returned no emojiBtn view.
        Intrinsics.checkExpressionValueIsNotNull(imageView, "emojiBtn");
        // The button comes from the cached lookup, not from the clicked view it.
        createMomentActivity.toggleEmotion(imageView, true);
    }

    EmojiButtonClickListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
