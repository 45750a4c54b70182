/*
 * Lazy source for EmotionFragment's full-mode flag. It reads ARG_FULL_MODE from the fragment
 * arguments, gives false when the key is absent, and throws if the fragment has no arguments.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FullModeArgReader extends Lambda implements Function0 {
    final EmotionFragment fragment;

    @Override
    public final Boolean invoke() {
        Bundle arguments = this.fragment.getArguments();
        if(arguments == null) {
            Intrinsics.throwNpe();
        }

        return Boolean.valueOf(arguments.getBoolean("ARG_FULL_MODE"));
    }

    FullModeArgReader(EmotionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
