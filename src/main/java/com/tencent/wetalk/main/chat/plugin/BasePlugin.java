/*
 * Base for plugins whose icon and label are Android resource ids fixed at construction; subclasses
 * supply only launch.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePlugin implements Plugin {
    private final int iconRes;
    private final int nameRes;

    @Override
    public Object getIconDestination() {
        // Returns the drawable id boxed, which PluginListAdapter passes unchanged to the image
        // loader.
        return Integer.valueOf(this.iconRes);
    }

    @Override
    public String getName(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String string = context.getString(this.nameRes);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(textRes)");
        return string;
    }

    public BasePlugin(int i, int i2) {
        this.iconRes = i;
        this.nameRes = i2;
    }
}
