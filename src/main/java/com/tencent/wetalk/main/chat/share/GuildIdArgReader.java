/*
 * Lazy initializer that reads the guild id string from the fragment's arguments under arg.guildid,
 * returning null when the fragment has no arguments or no such entry.
 */
package com.tencent.wetalk.main.chat.share;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildIdArgReader extends Lambda<String> implements Function0<String> {
    final BotShareDialogFragment fragment;

    @Override
    public final String invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments.getString("arg.guildid");
        }
        return null;
    }

    GuildIdArgReader(BotShareDialogFragment botShareDialogFragment) {
        super(0);
        this.fragment = botShareDialogFragment;
    }
}
