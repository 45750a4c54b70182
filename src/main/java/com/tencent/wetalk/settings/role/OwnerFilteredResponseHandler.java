/*
 * Success branch of the guild-member query. When the coroutine's filterOwner flag is true, it
 * replaces the reply's member list with a mutable copy from which OwnerMatchFilter has removed the
 * members matching the guild owner. In every case it then forwards the body to the coroutine's
 * listener through onSuccess.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.QueryGuildMemberWithPermissionResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class OwnerFilteredResponseHandler extends Lambda implements Function1 {
    final RequestRoomMembersCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        onResponse((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onResponse(final ApiSuccessResponse<QueryGuildMemberWithPermissionResp> it){
        Intrinsics.checkParameterIsNotNull(it,"it");
        Boolean bool = coroutine.filterOwner;
        // A null flag is treated like false, so the list stays as the reply delivered it.
        if(bool != null && bool){
            QueryGuildMemberWithPermissionResp resp = it.getBody();
            List<GuildMemberInfo> memberList = it.getBody().getMemberList();
            List list;
            // toMutableList makes a new list, so removeAll works on the copy rather than on the
            // list held by the reply. A null member list stays null.
            if(memberList != null && (list = CollectionsKt.toMutableList((Collection) memberList)) != null){
                CollectionsKt.removeAll(list, new OwnerMatchFilter(this));
            }else{
                list = null;
            }
            // The filtered list is written back into the same body object that onSuccess receives
            // below.
            resp.setMemberList(list);
        }
        coroutine.listener.onSuccess(it.getBody());
    }

    OwnerFilteredResponseHandler(RequestRoomMembersCoroutine requestRoomMembersCoroutine) {
        super(1);
        this.coroutine = requestRoomMembersCoroutine;
    }
}
