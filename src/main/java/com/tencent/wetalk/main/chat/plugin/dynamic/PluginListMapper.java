/*
 * Function that turns a plugin list response into its plugin list, replacing a null list with an
 * empty one so callers never get null back. The single shared INSTANCE holds no state, so it can
 * be reused for every response.
 */
package com.tencent.wetalk.main.chat.plugin.dynamic;

import com.tencent.wetalk.httpservice.DynamicPluginListResp;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class PluginListMapper extends Lambda<List<? extends DynamicPlugin>> implements Function1<DynamicPluginListResp, List<? extends DynamicPlugin>> {
    public static final PluginListMapper INSTANCE = new PluginListMapper();

    PluginListMapper() {
        super(1);
    }

    @Override
    public final List<DynamicPlugin> invoke(DynamicPluginListResp dynamicPluginListResp) {
        Intrinsics.checkParameterIsNotNull(dynamicPluginListResp, "it");
        List<DynamicPlugin> list = dynamicPluginListResp.getPluginList();
        return list != null ? list : CollectionsKt.emptyList();
    }
}
