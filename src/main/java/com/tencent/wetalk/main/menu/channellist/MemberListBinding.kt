/*
 * Delegated property for member list view holders. Each newly assigned LiveData gets the holder's
 * member info observer, with the adapter's activity as owner, after the observer is removed from
 * the previous value. Exceptions from observe are not caught here.
 */
package com.tencent.wetalk.main.menu.channellist

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.appbase.BaseActivity
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MemberListBinding(private val owner: Any?,
                        initialValue: Any?,
                        private val viewHolder: MemberListAdapter.MemberListViewHolder)
    : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // A null old or new value skips the removal or the observation.
        val newValueLD = newValue as LiveData<*>?
        val oldValueLD = oldValue as LiveData<*>?

        oldValueLD?.removeObserver(viewHolder.memberInfoObserver)
        newValueLD?.observe(viewHolder.adapter.activity() as BaseActivity, viewHolder.memberInfoObserver)
    }
}
