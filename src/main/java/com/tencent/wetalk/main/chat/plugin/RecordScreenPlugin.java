/*
 * Plugin that starts the background screen-recording task from the given context, ignoring extra
 * info.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.screen.ScreenRecordManager;

import kotlin.jvm.internal.Intrinsics;

public final class RecordScreenPlugin extends BasePlugin {
    @Override
    public void launch(Context context, PluginExtraInfo pluginExtraInfo) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        ScreenRecordManager.INSTANCE.startBackgroundTask(context);
    }

    public RecordScreenPlugin() {
        // Only the icon and label resources are set; the plugin carries no state of its own.
        super(R.drawable.plugin_record_screen, R.string.plugin_record_screen);
    }
}
