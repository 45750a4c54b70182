/*
 * Builds a text action button labelled with the activity's launch_gang_up string. Each invoke
 * returns a new button, so a caller that needs one shared instance must keep the first result.
 */
package com.tencent.wetalk.gangup;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LaunchGangUpTitleFactory extends Lambda<TextActionButton> implements Function0<TextActionButton> {
    final GangUpPlazaActivity activity;

    @Override
    public final TextActionButton invoke() {
        TextActionButton actionButton = new TextActionButton(activity.getString(R.string.launch_gang_up));
        return actionButton;
    }

    LaunchGangUpTitleFactory(GangUpPlazaActivity activity) {
        super(0);
        this.activity = activity;
    }
}
