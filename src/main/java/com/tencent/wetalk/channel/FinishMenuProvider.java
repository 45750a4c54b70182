/*
 * Lazily creates the action-bar text button for the talk permission screen. Its label is the app's
 * finish string resource, looked up through the activity.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishMenuProvider extends Lambda<TextActionButton> implements Function0<TextActionButton> {
    final ChannelTalkPermissionActivity activity;

    @Override
    public final TextActionButton invoke() {
        return new com.tencent.wetalk.core.appbase.CommonTextActionBarItem(activity.getString(R.string.finish));
    }

    FinishMenuProvider(ChannelTalkPermissionActivity activity) {
        super(0);
        this.activity = activity;
    }
}
