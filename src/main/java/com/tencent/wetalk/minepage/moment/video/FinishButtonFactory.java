/*
 * A no-argument function object that builds the finish action button, styled with a
 * state-dependent text colour and created disabled.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.support.v4.content.ContextCompat;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishButtonFactory extends Lambda<TextActionButton>
    implements Function0<TextActionButton>
{
    final VideoRecordActivity activity;

    public final TextActionButton invoke()
    {
        final TextActionButton btn = new TextActionButton(activity.getString(R.string.finish));
        // A color state list, so the text colour follows the button's state, enabled or not.
        btn.setTextColor(ContextCompat.getColorStateList(activity, R.color.record_video_finish_text_color));
        // The button starts disabled, so it does nothing until other code enables it.
        btn.setEnabledFlag(false);
        return btn;
    }

    FinishButtonFactory(VideoRecordActivity activity)
    {
        super(0);
        this.activity = activity;
    }
}
