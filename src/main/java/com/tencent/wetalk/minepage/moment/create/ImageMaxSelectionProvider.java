/*
 * Reads the image_max_selection integer resource from the activity, as a no-argument function.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageMaxSelectionProvider extends Lambda implements Function0 {
    final CreateMomentActivity activity;

    @Override
    public Object invoke() {
        // This Function0 is untyped, so invoke boxes the int into an Integer.
        return Integer.valueOf(getImageMaxSelection());
    }

    public final int getImageMaxSelection() {
        // The resource is read again on every call; nothing is cached.
        return this.activity.getResources().getInteger(R.integer.image_max_selection);
    }

    ImageMaxSelectionProvider(CreateMomentActivity createMomentActivity) {
        super(0);
        this.activity = createMomentActivity;
    }
}
