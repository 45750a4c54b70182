/*
 * Opens the lottery screen for the current guild, but only when launched with channel extra info.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.lottery.LotteryMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryPlugin extends BasePlugin {
    @Override
    public void launch(Context context, PluginExtraInfo pluginExtraInfo) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Null or non-channel extra info is ignored; the trailing arguments leave the activity's
        // other options at their defaults.
        if (pluginExtraInfo instanceof ChannelPluginExtraInfo) {
            LotteryMainActivity.Navigator.startWithDefaults$default(LotteryMainActivity.Companion, context, ((ChannelPluginExtraInfo) pluginExtraInfo).getGuildInfo(), null, 4, null);
        }
    }

    public LotteryPlugin() {
        super(R.drawable.plugin_lottery, R.string.plugin_room_lottery);
    }
}
