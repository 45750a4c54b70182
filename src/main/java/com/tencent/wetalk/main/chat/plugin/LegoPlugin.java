/*
 * Plugin that opens an in-app web page built from the web view activity's server name plus a fixed
 * path, ignoring any extra info.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.WebViewActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegoPlugin extends BasePlugin {
    public static final LegoPluginCompanion Companion = new LegoPluginCompanion(null);

    public static final class LegoPluginCompanion {
        private LegoPluginCompanion() {
        }

        public LegoPluginCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void launch(Context context, PluginExtraInfo pluginExtraInfo) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        // The URL is the server name with "mod_h5.html#/" appended; the trailing arguments leave
        // the remaining options at their defaults.
        companion.startWithDefaults(companion, context, companion.getServerName() + "mod_h5.html#/", null, 0, null, false, 60, null);
    }

    public LegoPlugin() {
        // Icon and label resources are fixed here; the plugin keeps no other state.
        super(R.drawable.plugin_lego, R.string.plugin_lego_mod);
    }
}
