/*
 * Lazy initializer that reads the BotSharePayload from the fragment's arguments under arg.payload,
 * returning null when there are no arguments or no such entry, so callers must allow for a null
 * payload as onViewCreated does.
 */
package com.tencent.wetalk.main.chat.share;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SharePayloadArgReader extends Lambda<BotSharePayload> implements Function0<BotSharePayload> {
    final BotShareDialogFragment fragment;

    @Override
    public final BotSharePayload invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return (BotSharePayload) arguments.getParcelable("arg.payload");
        }
        return null;
    }

    SharePayloadArgReader(BotShareDialogFragment botShareDialogFragment) {
        super(0);
        this.fragment = botShareDialogFragment;
    }
}
