/*
 * Callback for the view model's user game info updates that sets the channel name it receives as
 * the title of the activity's left action bar item; the integer and game info arguments are
 * ignored.
 */
package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.main.voice.personal.UserVoiceGameInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class ChannelNameObserver extends Lambda implements Function3 {
    final VoiceGuildActivity activity;
    final VoiceGuildActivity owner;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Arguments arrive untyped, so the casts fix their order as name, number, game info, and a
        // wrong type fails here with ClassCastException.
        onGameInfo((String) o, ((Number) o1).intValue(), (UserVoiceGameInfo) o2);
        return Unit.INSTANCE;
    }

    public final void onGameInfo(String channelName, int i, UserVoiceGameInfo info) {
        Intrinsics.checkParameterIsNotNull(channelName, "channelName");
        activity.getActionItemLeft().setTitle(channelName);
    }

    ChannelNameObserver(VoiceGuildActivity activity, VoiceGuildActivity owner) {
        super(3);
        this.activity = activity;
        this.owner = owner;
    }
}
