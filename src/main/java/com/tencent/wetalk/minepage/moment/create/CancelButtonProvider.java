/*
 * Builds a new TextActionButton labelled with the activity's cancel string each time it is
 * invoked, as a no-argument function.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelButtonProvider extends Lambda<TextActionButton> implements Function0<TextActionButton> {
    final CreateMomentActivity activity;

    @Override
    public final TextActionButton invoke() {
        // The string is looked up on each call, so it follows the activity's current resources.
        return new TextActionButton(this.activity.getString(R.string.cancel));
    }

    CancelButtonProvider(CreateMomentActivity createMomentActivity) {
        super(0);
        this.activity = createMomentActivity;
    }
}
