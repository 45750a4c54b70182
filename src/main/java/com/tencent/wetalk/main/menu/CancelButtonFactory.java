/*
 * Builds the cancel text button for the create-channel screen; clicking it finishes the activity
 * without submitting anything.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelButtonFactory extends Lambda<TextActionButton> implements Function0<TextActionButton> {
    final CreateChannelActivity activity;

    CancelButtonFactory(CreateChannelActivity createChannelActivity) {
        super(0);
        this.activity = createChannelActivity;
    }

    @Override
    public final TextActionButton invoke() {
        TextActionButton button = new TextActionButton(this.activity.getString(R.string.cancel));
        // The factory itself is passed, and FinishClickListener reaches the activity through this
        // factory's activity field.
        button.setClickListener(new FinishClickListener(this));
        return button;
    }
}
