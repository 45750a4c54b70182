/*
 * Property delegate that moves the view model's dynamic-plugin observer from the old LiveData to
 * the new one whenever the property is assigned.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.arch.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class LiveDataObservableProperty extends ObservableProperty {
    final Object owner;
    final PluginViewModel viewModel;

    public LiveDataObservableProperty(Object owner, Object initialValue, PluginViewModel pluginViewModel) {
        super(initialValue);
        this.owner = owner;
        this.viewModel = pluginViewModel;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        LiveData liveData2 = (LiveData) newValue;
        LiveData liveData = (LiveData) oldValue;
        // observeForever has no lifecycle, so the old source must be detached here or it keeps
        // delivering to the view model; assigning null only detaches.
        if (liveData != null) {
            liveData.removeObserver(this.viewModel.getDynamicPluginsLiveData());
        }
        if (liveData2 != null) {
            liveData2.observeForever(this.viewModel.getDynamicPluginsLiveData());
        }
    }
}
