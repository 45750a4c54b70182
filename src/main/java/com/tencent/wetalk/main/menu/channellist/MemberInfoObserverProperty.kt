/*
 * Delegate that detaches the holder's memberInfoObserver from the previous MemberInfo LiveData and
 * attaches it forever to the new one, on every reassignment.
 */
package com.tencent.wetalk.main.menu.channellist

import android.arch.lifecycle.LiveData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MemberInfoObserverProperty(
        private val holder: MemberListAdapter.MemberListViewHolder,
        initialValue: LiveData<MemberInfo>?) : ObservableProperty<LiveData<MemberInfo>?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: LiveData<MemberInfo>?, newValue: LiveData<MemberInfo>?) {
        oldValue?.apply {
            removeObserver(holder.memberInfoObserver)
        }

        // The observer has no lifecycle owner, so it is removed only when this property is
        // reassigned.
        newValue?.apply {
            observeForever(holder.memberInfoObserver)
        }
    }
}
