/*
 * Supplies a fresh action-bar text button, labelled with the localized cancel string, each time
 * the talk-permission screen asks for one.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelButtonFactory extends Lambda<TextActionButton> implements Function0<TextActionButton> {
    final ChannelTalkPermissionActivity activity;

    @Override
    public final TextActionButton invoke() {
        // The label is read through the activity's resources on every call, so the button is not
        // cached.
        return new com.tencent.wetalk.core.appbase.CommonTextActionBarItem(this.activity.getString(R.string.cancel));
    }

    CancelButtonFactory(ChannelTalkPermissionActivity channelTalkPermissionActivity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = channelTalkPermissionActivity;
    }
}
