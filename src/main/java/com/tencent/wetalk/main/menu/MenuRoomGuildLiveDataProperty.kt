/*
 * Works as a property delegate that moves a view holder's guild observer from one LiveData to the
 * next. Each assignment detaches the observer from the old LiveData and attaches it to the new
 * one, with the adapter's activity as lifecycle owner.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.httpservice.model.GuildInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MenuRoomGuildLiveDataProperty(initialValue: LiveData<GuildInfo?>?,
    val adapter: MenuRoomListAdapter,
    val holder: MenuRoomListAdapter.MenuRoomViewHolder)
    : ObservableProperty<LiveData<GuildInfo?>?>(initialValue) {

    /**
     * Runs only on assignment, so the initial value is never observed. Assigning null just
     * detaches the observer, and the cast fails if the adapter's activity is not a BaseActivity.
     */
    override fun afterChange(property: KProperty<*>,
            oldValue: LiveData<GuildInfo?>?,
            newValue: LiveData<GuildInfo?>?) {
        oldValue?.removeObserver(holder.guildInfoObserver)

        newValue?.observe(adapter.activity as BaseActivity, holder.guildInfoObserver)
    }
}
