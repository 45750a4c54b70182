/*
 * Turns the host activity's lifecycle callbacks into events for its plugins. Each on* method sends
 * one LifecycleEvent through the PluginManager it owns. Activity results and configuration changes
 * are wrapped in an ActivityEvent that carries the activity and the payload. The host has to call
 * each method from its matching callback, since nothing here hooks the activity itself, and
 * nothing is sent for saved instance state.
 */
package com.tencent.wetalk.core.appbase;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import unnamed.ActivityEvent;
import unnamed.ContentItem;
import unnamed.LifecycleEvent;

public class ActivityDelegate {

    private Activity activity;
    private PluginManager pluginManager;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
        // One PluginManager per delegate, bound to the same activity; getPluginManager exposes it
        // so plugins can be added.
        pluginManager = new PluginManager(activity);
    }

    private Activity getActivity() {
        return activity;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void onCreate() {
        pluginManager.dispatchEvent(LifecycleEvent.CREATE);
    }

    public void onDestroy() {
        pluginManager.dispatchEvent(LifecycleEvent.DESTROY);
    }

    public void onPause() {
        pluginManager.dispatchEvent(LifecycleEvent.PAUSE);
    }

    public void onPreCreate() {
        pluginManager.dispatchEvent(LifecycleEvent.PRE_CREATE);
    }

    public void onResume() {
        pluginManager.dispatchEvent(LifecycleEvent.RESUME);
    }

    public void onStart() {
        pluginManager.dispatchEvent(LifecycleEvent.START);
    }

    public void onStop() {
        pluginManager.dispatchEvent(LifecycleEvent.STOP);
    }

    public void onPostCreate() {
        pluginManager.dispatchEvent(LifecycleEvent.POST_CREATE);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The payload is set before dispatch, so plugins receive it on the event.
     */
    public void onActivityResult(ContentItem item) {
        ActivityEvent event = new ActivityEvent(getActivity(), LifecycleEvent.ACTIVITY_RESULT);
        event.setActivityResult(item);
        pluginManager.dispatchActivityEvent(event);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        ActivityEvent event = new ActivityEvent(getActivity(), LifecycleEvent.ACTIVITY_CONFIG_CHANGED);
        event.setConfiguration(newConfig);
        pluginManager.dispatchActivityEvent(event);
    }
}
