/*
 * Predicate that is true for a guild member whose user id appears in a DelRoleMemberEvent's user
 * id list, typed as a one-argument Kotlin function.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class RemovedMemberFilter extends Lambda implements Function1 {
    final DelRoleMemberEvent event;

    @Override
    public Object invoke(Object obj) {
        return isInRemovedList((GuildMemberInfo) obj);
    }

    public final boolean isInRemovedList(GuildMemberInfo guildMemberInfo) {
        Intrinsics.checkParameterIsNotNull(guildMemberInfo, "it");
        // This is a plain List.contains, so each test scans the id list; a null userId matches
        // only if the list holds null.
        return event.getUserIdList().contains(guildMemberInfo.userId);
    }

    RemovedMemberFilter(DelRoleMemberEvent delRoleMemberEvent) {
        super(1);
        this.event = delRoleMemberEvent;
    }
}
