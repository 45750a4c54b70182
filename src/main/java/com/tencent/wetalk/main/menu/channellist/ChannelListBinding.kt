/*
 * Delegated property that keeps a channel list view holder's member info observer attached to
 * whichever LiveData the property currently holds. On each assignment the observer is removed from
 * the old LiveData and added to the new one, with the adapter's activity as lifecycle owner.
 */
package com.tencent.wetalk.main.menu.channellist

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.appbase.BaseActivity
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChannelListBinding(private val owner: Any?,
                         initialValue: Any?,
                         private val viewHolder: ChannelListAdapter.ChannelListViewHolder)
    : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // The casts are nullable, so a null old or new value just skips the removal or the
        // observation.
        val newValueLD = newValue as LiveData<*>?
        val oldValueLD = oldValue as LiveData<*>?

        oldValueLD?.removeObserver(viewHolder.memberInfoObserver)
        try {
            // If observe throws ArrayIndexOutOfBoundsException, it is logged and swallowed, and
            // the observer stays detached from both values.
            newValueLD?.observe(viewHolder.adapter.activity() as BaseActivity, viewHolder.memberInfoObserver)
        } catch (ex: ArrayIndexOutOfBoundsException) {
            ChannelListAdapter.logger.e("member info observe exception, e = $ex")
        }
    }
}
