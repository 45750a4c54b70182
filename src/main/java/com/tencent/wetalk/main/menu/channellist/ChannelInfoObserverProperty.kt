/*
 * A property delegate that moves the view holder's memberInfoObserver from the old channel
 * LiveData to the new one each time the property is reassigned. A holder therefore observes at
 * most one channel at a time.
 */
package com.tencent.wetalk.main.menu.channellist

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.httpservice.model.ChannelInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChannelInfoObserverProperty(
        private val holder: ChannelListAdapter.ChannelListViewHolder,
        initialValue: LiveData<ChannelInfo>?) : ObservableProperty<LiveData<ChannelInfo>?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: LiveData<ChannelInfo>?, newValue: LiveData<ChannelInfo>?) {
        oldValue?.apply {
            removeObserver(holder.memberInfoObserver)
        }

        // observeForever has no lifecycle owner, so the observer stays attached until the property
        // is reassigned, for example to null.
        newValue?.apply {
            observeForever(holder.memberInfoObserver)
        }
    }
}
