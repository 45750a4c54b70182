/*
 * Response carrying the plugin list read from the plugin_list JSON key; the getter returns null
 * when the key is absent.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.chat.plugin.dynamic.DynamicPlugin;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DynamicPluginListResp extends BaseResp {
    @SerializedName("plugin_list")
    private List<DynamicPlugin> pluginList;

    public final List<DynamicPlugin> getPluginList() {
        return this.pluginList;
    }
}
