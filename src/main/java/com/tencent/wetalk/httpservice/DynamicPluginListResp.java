package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.chat.plugin.dynamic.DynamicPlugin;

import java.util.List;

import unnamed.Qj;

/**
 * pluginList stays null until assigned. Check it before iterating.
 */
public final class DynamicPluginListResp extends BaseResp {
    @Qj("plugin_list")
    private List<DynamicPlugin> pluginList;

    public final List<DynamicPlugin> getPluginList() {
        return this.pluginList;
    }
}
