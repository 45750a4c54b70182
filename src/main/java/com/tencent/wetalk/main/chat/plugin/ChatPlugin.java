/*
 * Contract for a chat plugin: an icon, a display name and a launch action.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.content.Context;

public interface ChatPlugin {
    Object getIconDestination();

    String getName(Context context);

    void launch(Context context, PluginExtraInfo pluginExtraInfo);
}
