/*
 * Observable property behind TitleViewHolder.userInfo. After each assignment it removes the
 * holder's profile observer from the previous LiveData and attaches it to the new one under the
 * adapter's lifecycle owner, so a holder keeps that observer on at most one LiveData.
 */
package com.tencent.wetalk.minepage.userguild;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.minepage.userguild.UserGuildAdapter.TitleViewHolder;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableProperty;
import kotlin.reflect.KProperty;

public final class UserInfoDelegate extends ObservableProperty {
    final Object ownerRef;
    final TitleViewHolder titleHolder;

    public UserInfoDelegate(Object obj, Object obj2, TitleViewHolder titleViewHolder) {
        // The second argument is the initial value; TitleViewHolder passes null.
        super(obj2);
        this.ownerRef = obj;
        this.titleHolder = titleViewHolder;
    }

    @Override
    protected void afterChange(KProperty typedSource, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(typedSource, "property");
        LiveData liveData2 = (LiveData) newValue;
        LiveData liveData = (LiveData) oldValue;
        if (liveData != null) {
            // Removing before observing also covers assigning the same LiveData again: the
            // observer is detached, then attached once more.
            liveData.removeObserver(this.titleHolder.userProfileObserver);
        }
        if (liveData2 != null) {
            liveData2.observe(this.titleHolder.owner.getLifecycleOwner(), this.titleHolder.userProfileObserver);
        }
    }
}
