/*
 * Builds the finish text button for the create-channel screen. The button has bold text, a
 * state-dependent text color, and a click listener that submits the form through the activity's
 * submit method.
 */
package com.tencent.wetalk.main.menu;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishButtonFactory extends Lambda<TextActionButton> implements Function0<TextActionButton> {
    final CreateChannelActivity activity;

    FinishButtonFactory(CreateChannelActivity createChannelActivity) {
        super(0);
        this.activity = createChannelActivity;
    }

    @Override
    public final TextActionButton invoke() {
        TextActionButton button = new TextActionButton(this.activity.getString(R.string.finish));
        // A color state list lets the text color change with the button's state, such as enabled
        // or pressed, according to selector_channel_commit.
        button.setTextColor(ContextCompat.getColorStateList(this.activity, R.color.selector_channel_commit));
        button.setTypeface(Typeface.DEFAULT_BOLD);
        // SubmitClickListener reaches submit through this factory's activity field.
        button.setClickListener(new SubmitClickListener(this));
        return button;
    }
}
