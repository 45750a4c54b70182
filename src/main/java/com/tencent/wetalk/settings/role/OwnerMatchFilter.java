/*
 * Predicate passed to removeAll by OwnerFilteredResponseHandler. It returns true for a
 * GuildMemberInfo whose userId equals the owner id of the guild info held by the coroutine's
 * model.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class OwnerMatchFilter extends Lambda implements Function1 {
    final OwnerFilteredResponseHandler handler;

    @Override
    public Object invoke(Object o) {
        return isOwner((GuildMemberInfo) o);
    }

    /**
     * areEqual handles null, so a null userId matches only a null owner id.
     */
    public final boolean isOwner(final GuildMemberInfo member){
        Intrinsics.checkParameterIsNotNull(member,"member");
        //群主不显示
        return Intrinsics.areEqual((Object) member.userId, (Object) RoleMembersModel.getGuildInfo(handler.coroutine.model).getOwnerId());
    }

    OwnerMatchFilter(OwnerFilteredResponseHandler filteredResponseHandler) {
        super(1);
        this.handler = filteredResponseHandler;
    }
}
