/*
 * Wraps three guild HTTP requests for one guild and role: paging the members who hold the role,
 * paging guild members with their permission data, and setting the role in batch for given users.
 * Each method starts a coroutine tied to the lifecycle owner, awaits the service call, and hands
 * either the response body or an error converted by toBaseError to a listener passed per call.
 * Beyond its constructor values the model keeps no state between calls.
 */
package com.tencent.wetalk.settings.role

import android.arch.lifecycle.LifecycleOwner
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.launch
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.BtSetMembersRoleReq
import com.tencent.wetalk.httpservice.BtSetRoleMemberResultInfo
import com.tencent.wetalk.httpservice.GetRoleMemberReq
import com.tencent.wetalk.httpservice.GetRoleMemberResp
import com.tencent.wetalk.httpservice.QueryGuildMemberReq
import com.tencent.wetalk.httpservice.QueryGuildMemberWithPermissionResp
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.GuildInfo
import java.util.ArrayList

/**
 * guildInfo supplies the guild id for every request and the owner id for filtering; roleId goes
 * into the role requests only.
 */
class RoleMembersModel(internal val guildInfo: GuildInfo, internal val roleId: String, private val lifeOwner: LifecycleOwner) {
    interface GetRoleMembersListener {
        /**
         * 失败回调
         */
        fun onError(error: ErrorInfo)
        /**
         * 成功回调
         */
        fun onSuccess(info: GetRoleMemberResp)
    }

    interface SetRoleMembersListener {
        /**
         * 失败回调
         */
        fun onError(error: ErrorInfo)
        /**
         * 成功回调,根据resultInfo里面的返回确定是失败成功
         */
        fun onSuccess(info: BtSetRoleMemberResultInfo)
    }

    interface QueryRoomMembersListener {
        /**
         * 失败回调
         */
        fun onError(error: ErrorInfo)
        /**
         * 成功回调
         */
        fun onSuccess(info: QueryGuildMemberWithPermissionResp)
    }

    fun requestRoleMembersAsync(startIndex: Int, count: Int, listener: GetRoleMembersListener) {
        launch(lifeOwner) {
            val req = GetRoleMemberReq(guildInfo.guildId, roleId, startIndex, count)
            val call = getWeTalkService().getRoleMember(req)
            val result = call.await()
            result.onSuccess {
                // A missing member list is replaced with an empty one, so the listener can iterate
                // without a null check.
                if (it.body.memberList == null) {
                    it.body.memberList = ArrayList()
                }
                listener.onSuccess(it.body)
            }
            result.onFailure {
                listener.onError(toBaseError(it.error))
            }
        }
    }

    /**
     * 获取房间成员
     **/
    fun requestRoomMemberListAsync(startIndex: Int, count: Int, filterOwner: Boolean?, listener: QueryRoomMembersListener) {
        launch(lifeOwner) {
            val call = getWeTalkService().queryGuildMemberWithPermission(QueryGuildMemberReq(guildInfo.guildId, startIndex, count))
            val result = call.await()
            result.onSuccess {
                // Only an explicit true filters; null or false keeps the owner. Removing the owner
                // from a full page of 20 leaves 19, so a page can hold fewer entries than count. A
                // null list stays null.
                if (filterOwner == true) {
                    it.body.memberList = it.body.memberList?.toMutableList()?.apply { removeAll { member -> member.userId == guildInfo.ownerId } }
                }
                listener.onSuccess(it.body)
            }
            result.onFailure {
                listener.onError(toBaseError(it.error))
            }
        }
    }

    fun requestBtSetMembersRole(userIds: List<String>?, otherUserIds: List<String>?,
                                listener: SetRoleMembersListener) {
        // The request is built on the calling thread, before the coroutine starts.
        val req = BtSetMembersRoleReq(guildInfo.guildId, userIds, otherUserIds, roleId)
        launch(lifeOwner) {
            val call = getWeTalkService().btSetMembersRole(req)
            val result = call.await()
            result.onSuccess {
                // Only resultInfo reaches the listener; the rest of the body is dropped.
                listener.onSuccess(it.body.resultInfo)
            }
            result.onFailure {
                listener.onError(toBaseError(it.error))
            }
        }
    }
}
