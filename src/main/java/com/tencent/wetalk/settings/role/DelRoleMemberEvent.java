/*
 * Value object that pairs a guild id and a role id with a list of user ids.
 * RoleMemberDelResultCallback posts it on the default EventBus, and RemovedMemberFilter tests
 * members against its ids. Equality, hashing and text form use all three fields.
 */
package com.tencent.wetalk.settings.role;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DelRoleMemberEvent {

    private final String guildId;
    private final String roleId;
    private final List<String> userIdList;

    public DelRoleMemberEvent(String str, String str2, List<String> list) {
        Intrinsics.checkParameterIsNotNull(str, "guildId");
        Intrinsics.checkParameterIsNotNull(str2, "roleId");
        Intrinsics.checkParameterIsNotNull(list, "userIdList");
        this.guildId = str;
        this.roleId = str2;
        // The list is kept without a copy. RoleMemberDelResultCallback passes either the id list
        // it was built with or an id list it builds itself.
        this.userIdList = list;
    }

    public final String getGuildId() {
        return guildId;
    }

    public final String getRoleId() {
        return roleId;
    }

    public final List<String> getUserIdList() {
        return userIdList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DelRoleMemberEvent) {
                DelRoleMemberEvent delRoleMemberEvent = (DelRoleMemberEvent) obj;
                // Ids compare in order, so the same users listed in a different order make the
                // events unequal.
                if (Intrinsics.areEqual((Object) guildId, (Object) delRoleMemberEvent.guildId) && Intrinsics.areEqual((Object) roleId, (Object) delRoleMemberEvent.roleId) && Intrinsics.areEqual(userIdList, delRoleMemberEvent.userIdList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = guildId;
        // The hash uses the same 31-multiplier chain as equals' fields: guildId, then roleId, then
        // the id list.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = roleId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<String> list = userIdList;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DelRoleMemberEvent(guildId=" + guildId + ", roleId=" + roleId + ", userIdList=" + userIdList + ")";
    }
}
