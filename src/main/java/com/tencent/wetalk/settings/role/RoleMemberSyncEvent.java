/*
 * Carries one batch of a role's members in a guild, together with a total count, as an immutable
 * value. Equality and hashing cover all four fields, so two events with the same ids, equal lists
 * and equal totals count as equal.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoleMemberSyncEvent {
    private final String guildId;
    /**
     * Holds the caller's list object itself, not a copy.
     */
    private final List<GuildMemberInfo> list;
    private final String roleId;
    private final long total;

    /**
     * guildId, roleId and list are checked at once, and a null among them throws; total is not
     * range-checked.
     */
    public RoleMemberSyncEvent(String guildId, String roleId, List<? extends GuildMemberInfo> list, long total) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(roleId, "roleId");
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.guildId = guildId;
        this.roleId = roleId;
        this.list = (List<GuildMemberInfo>) list;
        this.total = total;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final List<GuildMemberInfo> getList() {
        return this.list;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    public final long getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this != obj) {
            if (obj instanceof RoleMemberSyncEvent) {
                RoleMemberSyncEvent roleMemberSyncEvent = (RoleMemberSyncEvent) obj;
                // Lists are compared with their own equals, which for standard lists means the
                // same elements in the same order.
                if (Intrinsics.areEqual((Object) this.guildId, (Object) roleMemberSyncEvent.guildId) && Intrinsics.areEqual((Object) this.roleId, (Object) roleMemberSyncEvent.roleId) && Intrinsics.areEqual(this.list, roleMemberSyncEvent.list) && this.total == roleMemberSyncEvent.total) {
                    return true;
                }
            }
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        String str = this.guildId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.roleId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        List list = this.list;
        long j = this.total;
        // The total is folded to an int by xoring its high and low halves: 0x100000002 gives 1 xor
        // 2, which is 3.
        return ((hashCode + (list != null ? list.hashCode() : 0)) * 31) + ((int)(j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        return "SyncRoleMemberEvent(guildId=" + this.guildId + ", roleId=" + this.roleId + ", list=" + this.list + ", total=" + this.total + ")";
    }
}
