/*
 * Singleton that maps a fragment type to an ordered list of plugin classes and hands out one
 * shared instance per class, created by reflection on first request. Type 1 lists two plugins and
 * type 2 four, and the classes found in both lists share one instance.
 */
package com.tencent.wetalk.main.chat.plugin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PluginRegistry {
    public static final PluginRegistry INSTANCE = new PluginRegistry();
    private static final HashMap<Class<? extends Plugin>, Plugin> instances = new HashMap<>();
    private static final Map<Integer, List<Class<? extends Plugin>>> pluginsByType = new LinkedHashMap<>();

    private PluginRegistry() {
    }

    static {
        // List order is grid order; RecordScreenPlugin and LegoPlugin lead both lists.
        pluginsByType.put(Integer.valueOf(1), CollectionsKt.listOf(RecordScreenPlugin.class, LegoPlugin.class));
        pluginsByType.put(Integer.valueOf(2), CollectionsKt.listOf(RecordScreenPlugin.class, LegoPlugin.class, LotteryPlugin.class, CheckInPlugin.class));
    }

    public final Plugin getPlugin(int type, int index) {
        // An unregistered type throws a NullPointerException and an index past the list an
        // IndexOutOfBoundsException; for type 2, index 3 gives CheckInPlugin.
        List list = (List) pluginsByType.get(Integer.valueOf(type));
        if (list != null) {
            return getOrCreatePlugin((Class) list.get(index));
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final int getPluginCount(int type) {
        List list = (List) pluginsByType.get(Integer.valueOf(type));
        if (list != null) {
            return list.size();
        }
        Intrinsics.throwNpe();
        throw null;
    }

    private final Plugin getOrCreatePlugin(Class<? extends Plugin> clazz) {
        try {
            Plugin plugin = (Plugin) instances.get(clazz);
            if (plugin == null) {
                // Needs a public no-argument constructor; the new instance is cached so later
                // calls for the same class return it.
                Plugin newPlugin = (Plugin) clazz.newInstance();
                plugin = newPlugin;
                Intrinsics.checkExpressionValueIsNotNull(plugin, "it");
                instances.put(clazz, plugin);
                Intrinsics.checkExpressionValueIsNotNull(newPlugin, "clazz.newInstance().also\u2026adedPlugins[clazz] = it }");
            }
            return plugin;
        } catch (Throwable throwable) {
            // Reflection failures are rethrown unchanged and unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
