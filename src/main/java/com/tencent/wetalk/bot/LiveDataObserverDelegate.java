/*
 * Property delegate that keeps BotInfoActivity's channel-name observer attached to whichever
 * LiveData the property currently holds. Each assignment moves the observer from the old source to
 * the new one.
 */
package com.tencent.wetalk.bot;

import android.arch.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class LiveDataObserverDelegate extends ObservableProperty {
    final Object owner;
    final BotInfoActivity activity;

    public LiveDataObserverDelegate(Object owner, Object initialValue, BotInfoActivity activity) {
        super(initialValue);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        LiveData newData = (LiveData) newValue;
        LiveData oldData = (LiveData) oldValue;
        // Clearing every observer the activity holds on the old LiveData stops a replaced source
        // from still writing into the name view.
        if (oldData != null) {
            oldData.removeObservers(this.activity);
        }
        if (newData != null) {
            // The activity acts as lifecycle owner, so updates stop with the activity's lifecycle.
            newData.observe(this.activity, new ChannelNameObserver<>(this));
        }
    }
}
