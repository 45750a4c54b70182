/*
 * Observable property that keeps the fragment's channel info observer attached to whichever
 * LiveData is currently assigned.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.LiveData;

import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class ObservedLiveData extends ObservableProperty {
    final Object initialValue;
    final ChannelChatFragment fragment;

    public ObservedLiveData(Object initialValue, Object value, ChannelChatFragment fragment) {
        super(value);
        this.initialValue = initialValue;
        this.fragment = fragment;
    }

    // Moves the fragment's observer from the old LiveData to the new one.
    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        LiveData newData = (LiveData) newValue;
        LiveData oldData = (LiveData) oldValue;
        if (oldData != null) {
            // Detaching first stops the old source from updating the fragment after the swap.
            // Observing with the fragment ties the new source to its lifecycle.
            oldData.removeObserver(this.fragment.getChannelInfoObserver());
        }
        if (newData != null) {
            ChannelChatFragment fragment = this.fragment;
            newData.observe(fragment, fragment.getChannelInfoObserver());
        }
    }
}
