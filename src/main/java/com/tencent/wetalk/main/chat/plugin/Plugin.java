/*
 * Contract for a chat plugin: an icon source, a localized name and a launch action.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.content.Context;

public interface Plugin {
    Object getIconDestination();

    String getName(Context context);

    void launch(Context context, PluginExtraInfo pluginExtraInfo);
}
