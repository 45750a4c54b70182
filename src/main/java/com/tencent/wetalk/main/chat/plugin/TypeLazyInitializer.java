/*
 * Lazily reads the fragment type from its arguments for the fragment's type delegate.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TypeLazyInitializer extends Lambda implements Function0 {
    final PluginFragment fragment;

    @Override
    public Object invoke() {
        // Boxes the int so it can serve as a generic lazy value.
        return invokeAsInt();
    }

    public final int invokeAsInt() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // A missing key yields 0, which matches neither registered type; null arguments throw
            // a NullPointerException.
            return arguments.getInt("extra.data.type");
        }
        Intrinsics.throwNpe();
        throw null;
    }

    TypeLazyInitializer(PluginFragment pluginFragment) {
        super(0);
        this.fragment = pluginFragment;
    }
}
