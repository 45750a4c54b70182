package com.tencent.wetalk.minepage.moment

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations

/** The unread moment-message count, read from the status MomentNewMsgManager keeps. */
object MomentRepository {
    fun getUnreadCount(): LiveData<Int> =
            Transformations.map(MomentNewMsgManager.newMsgLiveData) { it?.newMsgCount ?: 0 }
}
