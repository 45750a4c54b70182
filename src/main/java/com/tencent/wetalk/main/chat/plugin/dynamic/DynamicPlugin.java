/*
 * Describes one chat plugin decoded from JSON by Gson through the serialized names on its fields,
 * and exposes it through the Plugin interface so a plugin list can show its name and icon and open
 * it. launch hands the whole object to PluginLauncher, which reads the URL, display style and
 * plugin type to decide how the plugin opens. The setters let the fields be filled or changed
 * outside deserialization, and nothing here checks the values they receive.
 */
package com.tencent.wetalk.main.chat.plugin.dynamic;

import android.content.Context;
import android.support.annotation.Keep;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.chat.plugin.PluginExtraInfo;
import com.tencent.wetalk.main.chat.plugin.Plugin;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DynamicPlugin implements Plugin {

    /**
     * Values compared against pluginType; PluginLauncher only checks for TYPE_THIRD_PARTY, so any
     * other number takes the plain web path when the style is not modal.
     */
    public static final int TYPE_DEFAULT = 0;

    public static final int TYPE_THIRD_PARTY = 1;

    /**
     * Values for displayStyle; PluginLauncher opens a bottom dialog only on an exact DISPLAY_MODAL
     * match and treats every other value as full screen.
     */
    public static final int DISPLAY_MODAL = 0;

    public static final int DISPLAY_FULLSCREEN = 1;

    public static final Companion Companion = new Companion(null);

    @SerializedName("plugin_id")
    private String pluginId;

    @SerializedName("plugin_name")
    private String pluginName;

    @SerializedName("plugin_icon")
    private String pluginIcon;

    @SerializedName("plugin_url")
    private String pluginUrl;

    @SerializedName("plugin_type")
    private int pluginType;

    /**
     * Starts as full screen, so JSON without display_style keeps this value when Gson builds the
     * object through the implicit no-argument constructor; pluginType instead starts at 0, which
     * is TYPE_DEFAULT.
     */
    @SerializedName("display_style")
    private int displayStyle = DISPLAY_FULLSCREEN;

    public final int getDisplayStyle() {
        return displayStyle;
    }

    @Override
    public Object getIconDestination() {
        // Returns either the icon URL string or, when none was sent, the boxed drawable resource
        // id of the default avatar, so callers must handle both a String and an Integer.
        return pluginIcon != null ? pluginIcon : Integer.valueOf(R.drawable.ic_default_avatar);
    }

    @Override
    public String getName(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A missing name falls back to a fixed placeholder label; the context is checked for null
        // but not otherwise used.
        return pluginName != null ? pluginName : "插件";
    }

    public final String getPluginIcon() {
        return pluginIcon;
    }

    public final String getPluginId() {
        return pluginId;
    }

    public final String getPluginName() {
        return pluginName;
    }

    public final int getPluginType() {
        return pluginType;
    }

    public final String getPluginUrl() {
        return pluginUrl;
    }

    @Override
    public void launch(Context context, PluginExtraInfo pluginExtraInfo) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The boolean from openPlugin is dropped here, so a blank URL or an unsupported scheme is
        // only reported by its toast.
        PluginLauncher.INSTANCE.openPlugin(context, this, pluginExtraInfo);
    }

    public final void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
    }

    public final void setPluginIcon(String pluginIcon) {
        this.pluginIcon = pluginIcon;
    }

    public final void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public final void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public final void setPluginType(int pluginType) {
        this.pluginType = pluginType;
    }

    public final void setPluginUrl(String pluginUrl) {
        this.pluginUrl = pluginUrl;
    }

    /**
     * display_style is left out of the text, so two plugins that differ only in style print the
     * same.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DynamicPlugin(pluginId=");
        sb.append(pluginId);
        sb.append(", pluginName=");
        sb.append(pluginName);
        sb.append(", pluginIcon=");
        sb.append(pluginIcon);
        sb.append(", pluginUrl=");
        sb.append(pluginUrl);
        sb.append(", pluginType=");
        sb.append(pluginType);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds no members; it only gives the class a Companion instance, built through the marker
     * constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
