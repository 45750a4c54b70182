/*
 * Holds the current moment badge in one LiveData for observers. A badge arrives either as a
 * broadcast or through refreshBadge, which asks the service for new moments and passes the result
 * to MomentMsgObserver. The init block runs on first use of the object, registers the auth and
 * broadcast listeners and starts MomentToggleDialog.
 */
package com.tencent.wetalk.minepage.moment

import android.arch.lifecycle.MutableLiveData
import com.tencent.BroadcastCenter
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.ServicesProvider

object MomentBadgeManager {

    private val badge = MutableLiveData<MomentBadge>()

    /**
     * A broadcast payload that is not a MomentBadge sets the badge to null.
     */
    private val listener = BroadcastCenter.BroadcastListener { _, i ->
        badge.value = i as? MomentBadge
    }

    init {
        CoreContext.createTaskFactory().addWGAuthListener(MomentAuthListener)

        BroadcastCenter.getInstance().addListener(34, listener)

        MomentToggleDialog(CoreApplication.get()).start()
    }

    fun getBadge(): MutableLiveData<MomentBadge> {
        return badge
    }

    fun clearBadge() {
        badge.value = null
    }

    fun refreshBadge() {
        // Does nothing until the user is authorized.
        if (!CoreContext.getWGAuthManager().isAuthorized) return

        // observeForever has no lifecycle owner, so MomentMsgObserver stays attached to each
        // LiveData that a refresh creates.
        ServicesProvider.getWeTalkService().getNewUserMoment(GuildIdReq(getUserId()!!))
            .asLiveData()
            .observeForever(MomentMsgObserver)
    }

}
