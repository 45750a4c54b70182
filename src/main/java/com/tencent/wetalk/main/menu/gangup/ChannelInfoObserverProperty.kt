/*
 * A delegated property that, after a change, moves the view holder's channel info observer off the
 * old channel LiveData and onto the new one, so the holder follows the channel it was last given.
 */
package com.tencent.wetalk.main.menu.gangup

import android.arch.lifecycle.LiveData
import unnamed.ObservableProperty
import kotlin.reflect.KProperty

class ChannelInfoObserverProperty(private val observedHolder: Any?,
                                  initialValue: Any?,
                                  private val holder: GangUpListAdapter.GangUpChannelListViewHolder)
    :ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>,
                             oldValue: Any?,
                             newValue: Any?) {
        // Both values are cast without checks, and a null on either side just skips that step.
        val oldChannelLiveData = oldValue as LiveData<LiveChannelGuildInfo>?
        val newChannelLiveData = newValue as LiveData<LiveChannelGuildInfo>?
        oldChannelLiveData?.removeObserver(holder.channelInfoObserver)
        newChannelLiveData?.observeForever(holder.channelInfoObserver)
    }
}
