/*
 * Property delegate that keeps a FavoriteStickerSetObserver attached to whichever LiveData the
 * property currently holds, bound to the given lifecycle owner. Each reassignment detaches the old
 * LiveData and observes the new one, so updates follow only the latest value.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableProperty;
import kotlin.reflect.KProperty;

public final class LiveDataObservingProperty extends ObservableProperty {
    final LifecycleOwner $lifecycleOwner;
    final Object $this_observingLiveDataDelegate;
    final FavoriteCategory holder;

    public LiveDataObservingProperty(Object receiver, Object initialValue, FavoriteCategory favoriteCategory, LifecycleOwner lifecycleOwner) {
        super(initialValue);
        this.$this_observingLiveDataDelegate = receiver;
        this.holder = favoriteCategory;
        this.$lifecycleOwner = lifecycleOwner;
    }

    @Override // unnamed.ObservableProperty
    protected void afterChange(KProperty typedSource, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(typedSource, "property");
        // removeObservers drops every observer this owner has on the old LiveData, not only the
        // one added here.
        if (oldValue != null) {
            ((LiveData) oldValue).removeObservers(this.$lifecycleOwner);
        }
        if (newValue != null) {
            // A new observer is made for each assignment; a null new value leaves nothing
            // observed.
            FavoriteStickerSetObserver favoriteStickerSetObserver = new FavoriteStickerSetObserver(this);
            ((LiveData) newValue).observe(this.$lifecycleOwner, favoriteStickerSetObserver);
        }
    }
}
