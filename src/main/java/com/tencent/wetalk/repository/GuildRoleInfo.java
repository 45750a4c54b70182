/*
 * Immutable snapshot of one guild's roles, with lookups used to work out a member's permissions.
 * findRole searches by id, filterRoles picks the roles whose ids are in a given list, and
 * computePermissions ORs the permission bits of those roles into one mask.
 * MemberPermissionObserver and RolesLoadedCallback use that mask for cached members.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.httpservice.model.RoleInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GuildRoleInfo {
    private final String guildId;
    /**
     * Stored without a copy; the constructor requires it to be non-null.
     */
    private final List<RoleInfo> roles;

    /**
     * Equal when both guild ids and both role lists are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GuildRoleInfo) {
                GuildRoleInfo guildRoleInfo = (GuildRoleInfo) obj;
                if (Intrinsics.areEqual((Object) this.guildId, (Object) guildRoleInfo.guildId) && Intrinsics.areEqual(this.roles, guildRoleInfo.roles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 * hash(guildId) + hash(roles), with 0 for null.
        String str = this.guildId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<RoleInfo> list = this.roles;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "GuildRoleInfo(guildId=" + this.guildId + ", roles=" + this.roles + ")";
    }

    /**
     * Throws if either argument is null.
     */
    public GuildRoleInfo(String str, List<RoleInfo> list) {
        Intrinsics.checkParameterIsNotNull(str, "guildId");
        Intrinsics.checkParameterIsNotNull(list, "roles");
        this.guildId = str;
        this.roles = list;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final List<RoleInfo> getRoles() {
        return this.roles;
    }

    /**
     * Linear scan that returns the first role whose roleId equals the given id, or null if none
     * matches; with duplicate ids the earliest one wins.
     */
    public final RoleInfo findRole(String str) {
        Intrinsics.checkParameterIsNotNull(str, "roleId");
        Object obj = null;
        Iterator it = this.roles.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual((Object) ((RoleInfo) next).roleId, (Object) str)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        return (RoleInfo) obj;
    }

    /**
     * Keeps the guild's own role order, not the order of the given ids, and returns a new list; an
     * id given twice still yields its role once.
     */
    public final List<RoleInfo> filterRoles(List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "roleId");
        Iterable<RoleInfo> iterable = this.roles;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            // contains makes this O(roles × ids), which is fine for small role counts.
            if (list.contains(((RoleInfo) next).roleId)) {
                arrayList.add(next);
            }
        }
        return (List) arrayList;
    }

    /**
     * ORs permission bits; for example, roles with permissions 0b001 and 0b100 give 0b101, and an
     * empty or unmatched id list gives 0.
     */
    public final long computePermissions(List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "roleId");
        long j = 0;
        for (RoleInfo roleInfo : filterRoles(list)) {
            // OR keeps a bit if any matching role grants it, so duplicate roles do not change the
            // result.
            j |= roleInfo.permissions;
        }
        return j;
    }
}
