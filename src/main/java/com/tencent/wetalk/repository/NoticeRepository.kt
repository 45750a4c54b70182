package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.tencent.WGSessionManager
import com.tencent.msgbox.MsgBoxManager

/** The message box's unread notice count, as live data kept up by the message box's unread-count changes. */
object NoticeRepository {
    private val unreadCount = MutableLiveData<Int>()

    init {
        WGSessionManager.getMsgBoxManager().addListener(MsgBoxManager.UnreadCountListener { unreadCount.postValue(it) })
    }

    fun getUnreadCount(): LiveData<Int> = unreadCount
}
