/*
 * A no-argument function object that builds the cancel action button.
 */
package com.tencent.wetalk.minepage.moment.video;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelButtonFactory extends Lambda<TextActionButton>
    implements Function0<TextActionButton>
{
    final VideoRecordActivity activity;

    public final TextActionButton invoke()
    {
        // A new button is made on each call, labelled with the localized cancel text.
        return new TextActionButton(activity.getString(R.string.cancel));
    }

    CancelButtonFactory(VideoRecordActivity activity)
    {
        // The Lambda arity is zero, matching Function0.
        super(0);
        this.activity = activity;
    }
}
