/*
 * Process-wide map from an activity class to that activity's ViewModelStore. register stores the
 * store under the class, replacing any earlier entry. unregister removes it. Because the key is
 * the class, two live instances of one activity share a single slot: the later register wins, and
 * unregistering either one clears it.
 */
package com.tencent.wetalk.main;

import android.arch.lifecycle.ViewModelStore;
import android.arch.lifecycle.ViewModelStores;
import android.support.v4.app.FragmentActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreRegistry {
    public static final ViewModelStoreRegistry instance = new ViewModelStoreRegistry();

    private static final HashMap<Class<?>, ViewModelStore> stores = new HashMap<>();

    private ViewModelStoreRegistry() {
    }

    public final void register(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        stores.put(activity.getClass(), ViewModelStores.of(activity));
    }

    public final void unregister(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        stores.remove(activity.getClass());
    }
}
