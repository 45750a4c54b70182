/*
 * Creates the "finish" text button for the color setting screen's menu. The button is built with
 * its enabled flag off and a bold default typeface. Its click listener keeps a reference to this
 * provider so it can reach the activity and finish with the picked color.
 */
package com.tencent.wetalk.channel;

import android.graphics.Typeface;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishMenuItemProvider extends Lambda<TextActionButton> implements Function0<TextActionButton> {
    final ChannelColorSetActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final TextActionButton invoke() {
        TextActionButton button = new TextActionButton(activity.getString(R.string.finish));
        button.setEnabledFlag(false);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setClickListener(new FinishMenuClickListener(this));
        return button;
    }

    FinishMenuItemProvider(ChannelColorSetActivity channelColorSetActivity) {
        super(0);
        this.activity = channelColorSetActivity;
    }
}
