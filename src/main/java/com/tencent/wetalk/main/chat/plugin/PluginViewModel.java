/*
 * Supplies the plugin list for one fragment type through a LiveData. Type 2 points a delegated
 * property at a remote dynamic-plugin LiveData, whose updates an observer merges with the local
 * plugins; other types publish the lazily built local list directly. Assigning the property moves
 * the forever-observer from the old source to the new, and onCleared assigns null so no source
 * keeps a reference once the view model is gone.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.main.chat.plugin.dynamic.DynamicPlugin;
import com.tencent.wetalk.main.chat.plugin.dynamic.DynamicPluginLoader;

import java.util.List;

import kotlin.properties.Delegates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;

public final class PluginViewModel extends ViewModel {
    /**
     * Index 0 is the dynamicPluginData reference passed to the delegate's setValue; index 1
     * belongs to localPlugins.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties;
    /**
     * Starts out holding null; its afterChange hook does the observer swap.
     */
    private final ReadWriteProperty dynamicPluginDataDelegate;
    private final Observer<List<DynamicPlugin>> dynamicPluginObserver;
    /**
     * Computed once from the registry on first read, then reused for every publish and merge.
     */
    private final Lazy localPluginsDelegate;
    private final MutableLiveData<List<Plugin>> pluginsLiveData;
    private final int type;

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl dynamicPluginDataProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PluginViewModel.class), "dynamicPluginData", "getDynamicPluginData()Landroid/arch/lifecycle/LiveData;");
        Reflection.mutableProperty1(dynamicPluginDataProperty);
        properties[0] = dynamicPluginDataProperty;
        PropertyReference1Impl localPluginsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PluginViewModel.class), "localPlugins", "getLocalPlugins()Ljava/util/List;");
        Reflection.property1(localPluginsProperty);
        properties[1] = localPluginsProperty;
        $$delegatedProperties = properties;
    }

    public static final /* synthetic */ Observer access$getDynamicPluginObserver$p(PluginViewModel $this) {
        return $this.dynamicPluginObserver;
    }

    public static final /* synthetic */ List access$getLocalPlugins$p(PluginViewModel $this) {
        return $this.getLocalPlugins();
    }

    public static final /* synthetic */ MutableLiveData access$getPluginsLiveData$p(PluginViewModel $this) {
        return $this.pluginsLiveData;
    }

    public static final /* synthetic */ int access$getType$p(PluginViewModel $this) {
        return $this.type;
    }

    public PluginViewModel(int type) {
        this.type = type;
        this.pluginsLiveData = new MutableLiveData<>();
        Delegates delegates = Delegates.INSTANCE;
        this.dynamicPluginDataDelegate = new LiveDataObservableProperty(null, null, this);
        this.dynamicPluginObserver = new DynamicPluginObserver<>(this);
        this.localPluginsDelegate = LazyKt.lazy(new LocalPluginsInitializer(this));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this the remote LiveData, observed forever, would keep delivering to and
        // referencing this view model.
        setDynamicPluginData(null);
    }

    public final LiveData<List<Plugin>> getPlugins() {
        // Each call for type 2 starts a fresh remote fetch and re-points the dynamic source; other
        // types set the local list synchronously.
        if (this.type == 2) {
            setDynamicPluginData((LiveData<List<DynamicPlugin>>) (LiveData) DynamicPluginLoader.INSTANCE.fetchRemote(AppInfoKt.getUserId(), true));
        } else {
            this.pluginsLiveData.setValue(getLocalPlugins());
        }
        return this.pluginsLiveData;
    }

    private final void setDynamicPluginData(LiveData<List<DynamicPlugin>> liveData) {
        // Going through the delegate rather than a field is what triggers the observer swap in
        // afterChange.
        this.dynamicPluginDataDelegate.setValue(this, $$delegatedProperties[0], liveData);
    }

    private final List<Plugin> getLocalPlugins() {
        Lazy lazy = this.localPluginsDelegate;
        KProperty property = $$delegatedProperties[1];
        return (List) lazy.getValue();
    }

    public static final class PluginViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final int type;

        public PluginViewModelFactory(int type) {
            this.type = type;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
                // PluginViewModel or any subclass of it is built through its public int
                // constructor with the stored type; other classes fall back to no-argument
                // creation.
                if (PluginViewModel.class.isAssignableFrom(modelClass)) {
                    return (T) modelClass.getConstructor(int.class).newInstance(this.type);
                }
                return super.create(modelClass);
            } catch (Throwable throwable) {
                // Reflection errors, such as a missing int constructor, are rethrown unchecked.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
