/*
 * Delegate behind MenuFragment's member-state property. After each assignment, it removes the old
 * session's member-list LiveData from the fragment's mediator and adds the new session's, so only
 * the current session's members flow through.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.MediatorLiveData
import com.tencent.wetalk.main.voice.VoiceRoomMember
import com.tencent.wetalk.main.voice.VoiceRoomSession
import unnamed.ObservableProperty
import kotlin.reflect.KProperty

class SessionMemberObserver(initialValue: VoiceRoomSession?, val menuFragment: MenuFragment) : ObservableProperty<VoiceRoomSession?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: VoiceRoomSession?, newValue: VoiceRoomSession?) {
        // The cast holds because the field is constructed as a MediatorLiveData.
        val memberListMediator = menuFragment.memberListLiveData as MediatorLiveData<List<VoiceRoomMember>>
        oldValue?.memberList?.let {
            memberListMediator.removeSource(it)
        }
        newValue?.memberList?.let {
            memberListMediator.addSource(it, VoiceMemberListObserver(memberListMediator))
        }
    }
}
