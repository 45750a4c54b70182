/*
 * Lazily supplies the fragment's plugin extra info, read from its arguments only for fragment
 * types 1 and 2.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExtraInfoLazyInitializer extends Lambda<PluginExtraInfo> implements Function0<PluginExtraInfo> {
    final PluginFragment fragment;

    @Override
    public final PluginExtraInfo invoke() {
        int access$getType$p = this.fragment.getType();
        // Types 1 and 2 both read the "extra.data" parcelable; any other type yields null without
        // touching the arguments.
        if (access$getType$p != 1) {
            if (access$getType$p == 2) {
                Bundle arguments = this.fragment.getArguments();
                // Missing arguments throw a NullPointerException instead of returning null.
                if (arguments != null) {
                    // Yields null when the arguments hold no extra info, which CheckInPlugin and
                    // LotteryPlugin then ignore.
                    return (PluginExtraInfo) arguments.getParcelable("extra.data");
                }
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Bundle arguments2 = this.fragment.getArguments();
            if (arguments2 != null) {
                return (PluginExtraInfo) arguments2.getParcelable("extra.data");
            }
            Intrinsics.throwNpe();
            throw null;
        }
        return null;
    }

    ExtraInfoLazyInitializer(PluginFragment pluginFragment) {
        super(0);
        this.fragment = pluginFragment;
    }
}
