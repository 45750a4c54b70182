/*
 * Lazy initializer that reads the poster Uri from the fragment's arguments under arg.uri,
 * returning null when there are no arguments or no such entry, which makes the fragment load the
 * popup poster instead.
 */
package com.tencent.wetalk.main.chat.share;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PosterUriArgReader extends Lambda<Uri> implements Function0<Uri> {
    final BotShareDialogFragment fragment;

    @Override
    public final Uri invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return (Uri) arguments.getParcelable("arg.uri");
        }
        return null;
    }

    PosterUriArgReader(BotShareDialogFragment botShareDialogFragment) {
        super(0);
        this.fragment = botShareDialogFragment;
    }
}
