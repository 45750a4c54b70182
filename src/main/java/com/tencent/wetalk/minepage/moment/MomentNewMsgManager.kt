/*
 * Holds the app-wide moment new-message status in newMsgLiveData. Two sources feed it: pushed
 * broadcasts and on-demand refresh requests. The init block runs on first access to the object. It
 * sets the auth listener, registers MomentNotifyListener for broadcast type 34 and starts a
 * MomentRefreshView.
 */
package com.tencent.wetalk.minepage.moment

import android.arch.lifecycle.MutableLiveData
import com.tencent.BroadcastCenter
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.app.getUserId
import com.tencent.wglogin.wgauth.WGAuthManager

object MomentNewMsgManager {
    val newMsgLiveData: MutableLiveData<MomentNewMsgStatus> = MutableLiveData()

    private val msgListener: BroadcastCenter.BroadcastListener = MomentNotifyListener

    init {
        CoreContext.newAuthHolder().setListener(MomentAuthListener.INSTANCE)
        BroadcastCenter.getInstance().registerListener(
            34,
            msgListener
        )

        MomentRefreshView(CoreApplication.get()).start()
    }

    fun clearNewMsg() {
        // A null value marks that no new-message status is pending.
        newMsgLiveData.value = null
    }

    fun refreshNewMsgCount() {
        val authManager: WGAuthManager = CoreContext.getWGAuthManager()
        val authorized = authManager.isAuthorized
        if (!authorized) return

        // A missing user id is sent as an empty string instead of aborting.
        val reqData = GuildIdReq(getUserId().orEmpty())
        val call = getWeTalkService().getMomentNewMsg(reqData)
        // Each call turns a new request into a new LiveData and attaches the shared observer with
        // no lifecycle owner.
        call.asLiveData().observeForever(MomentNewMsgObserver.INSTANCE)
    }
}
