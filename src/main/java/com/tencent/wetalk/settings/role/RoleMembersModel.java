/*
 * Issues member queries and role assignment requests for one role in one guild. Each one runs as a
 * coroutine started through LifecycleCoroutinesKt.launchLifecycle with the stored LifecycleOwner.
 * Each method wraps its parameters in a request coroutine object, which reports back through one
 * of the three nested listener interfaces. All three interfaces pair onError, taking a BaseError,
 * with an onSuccess for their own response type.
 */
package com.tencent.wetalk.settings.role;

import android.arch.lifecycle.LifecycleOwner;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.httpservice.BtSetMembersRoleReq;
import com.tencent.wetalk.httpservice.BtSetRoleMemberResultInfo;
import com.tencent.wetalk.httpservice.GetRoleMemberResp;
import com.tencent.wetalk.httpservice.QueryGuildMemberWithPermissionResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import java.util.List;

import unnamed.BaseError;
import kotlin.jvm.internal.Intrinsics;

public final class RoleMembersModel {
    final GuildInfo guildInfo;
    final String roleId;
    private final LifecycleOwner lifeOwner;

    public interface GetRoleMemberCallback {
        void onError(BaseError baseError);

        void onSuccess(GetRoleMemberResp getRoleMemberResp);
    }

    public interface PermissionMemberListListener {
        void onError(BaseError baseError);

        void onSuccess(QueryGuildMemberWithPermissionResp queryGuildMemberWithPermissionResp);
    }

    public interface SetRoleMemberCallback {
        void onError(BaseError baseError);

        void onSuccess(BtSetRoleMemberResultInfo btSetRoleMemberResultInfo);
    }

    public RoleMembersModel(GuildInfo guildInfo, String roleId, LifecycleOwner lifeOwner) {
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(roleId, "roleId");
        Intrinsics.checkParameterIsNotNull(lifeOwner, "lifeOwner");
        this.guildInfo = guildInfo;
        this.roleId = roleId;
        this.lifeOwner = lifeOwner;
    }

    /**
     * Static accessors for the package-private guildInfo and roleId fields.
     */
    public static final GuildInfo getGuildInfo(RoleMembersModel model) {
        return model.guildInfo;
    }

    public static final String getRoleId(RoleMembersModel model) {
        return model.roleId;
    }

    /**
     * Sends one request carrying the guild id, the role id and both id lists, and reports the
     * outcome to listener. Only listener is null-checked, so the two lists go into
     * BtSetMembersRoleReq exactly as passed.
     */
    public final void setMembersRole(List<String> addRoleMembersList, List<String> delRoleMembersList, SetRoleMemberCallback listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        BtSetMembersRoleReq req = new BtSetMembersRoleReq(this.guildInfo.getGuildId(), addRoleMembersList, delRoleMembersList, this.roleId);
        LifecycleCoroutinesKt.launchLifecycle(this.lifeOwner, (scope, continuation) -> new SetRoleMembersCoroutine(req, listener).run(continuation));
    }

    /**
     * offset and expectedNumber go unchanged to RequestRoleMembersCoroutine, together with this
     * model and listener.
     */
    public final void queryMembers(int offset, int expectedNumber, GetRoleMemberCallback listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifeOwner, (scope, continuation) -> new RequestRoleMembersCoroutine(this, offset, expectedNumber, listener).run(continuation));
    }

    /**
     * guildMaster is a nullable Boolean passed unchanged to RequestRoomMembersCoroutine. On
     * success, listener receives a QueryGuildMemberWithPermissionResp.
     */
    public final void queryMembersWithPermission(int offset, int expectedNumber, PermissionMemberListListener listener, Boolean guildMaster) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifeOwner, (scope, continuation) -> new RequestRoomMembersCoroutine(this, offset, expectedNumber, guildMaster, listener).run(continuation));
    }
}
