/*
 * Keeps the activity's plugins in a map with one entry per concrete class, and publishes each
 * added plugin to an ActivityMessageBus. The same bus carries the lifecycle and activity events
 * that ActivityDelegate dispatches. The setOrientation and add* helpers only build a plugin
 * through ActionBars and add it.
 */
package com.tencent.wetalk.core.appbase;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityEvent;
import unnamed.ActivityMessageBus;
import unnamed.LifecycleEvent;
import unnamed.RequestCallback;

public class PluginManager {
    private Activity activity;
    private ActivityMessageBus delegate;
    private Map<Class<? extends ActivityPlugin>, ActivityPlugin> pluginMap = new HashMap<>();

    public PluginManager(Activity activity) {
        this.activity = activity;
        this.delegate = new ActivityMessageBus(activity);
    }

    void dispatchEvent(LifecycleEvent event) {
        delegate.sendMessage(event);
    }

    void dispatchActivityEvent(ActivityEvent event) {
        delegate.sendEvent(event);
    }

    public void setOrientation(int orientation) {
        addPlugin(ActionBars.orientationLock(orientation));
    }

    public void addStatTracking() {
        addPlugin(ActionBars.statTracking());
    }

    public void addTitledActionBar(CharSequence title, int layoutRes) {
        addPlugin(ActionBars.titledActionBar(title, layoutRes));
    }

    public void addPlugin(ActivityPlugin plugin) {
        // A second plugin of the same class replaces the map entry but is still published.
        pluginMap.put(plugin.getClass(), plugin);
        attachPlugin(plugin);
    }

    public void attachPlugin(RequestCallback requestCallback) {
        delegate.publishEvent(requestCallback);
    }

    /**
     * Lookup is by exact class, so a subclass instance is not found under its parent class; the
     * cast holds because each value is stored under its own getClass().
     */
    public <T extends ActivityPlugin> T getPlugin(Class<T> pluginClazz) {
        return (T)pluginMap.get(pluginClazz);
    }
}
