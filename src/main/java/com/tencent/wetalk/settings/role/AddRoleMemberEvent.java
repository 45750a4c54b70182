/*
 * Value object that pairs a guild id and a role id with a list of guild members, and builds
 * equality, hashing and text form from all three fields. The constructor rejects null arguments
 * through the Kotlin intrinsics, so the null branches in hashCode never run for instances made
 * through it.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddRoleMemberEvent {

    private final String guildId;
    private final String roleId;
    private final List<GuildMemberInfo> memberList;

    public AddRoleMemberEvent(String str, String str2, List<? extends GuildMemberInfo> list) {
        Intrinsics.checkParameterIsNotNull(str, "guildId");
        Intrinsics.checkParameterIsNotNull(str2, "roleId");
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.guildId = str;
        this.roleId = str2;
        // The caller's list is stored without a copy, so later changes to it show through
        // getMemberList and change equals and hashCode.
        this.memberList = (List<GuildMemberInfo>) list;
    }

    public final String getGuildId() {
        return guildId;
    }

    public final List<GuildMemberInfo> getMemberList() {
        return memberList;
    }

    public final String getRoleId() {
        return roleId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddRoleMemberEvent) {
                AddRoleMemberEvent addRoleMemberEvent = (AddRoleMemberEvent) obj;
                // List equality is element by element in order, so two events holding the same
                // members in a different order are unequal.
                if (Intrinsics.areEqual((Object) guildId, (Object) addRoleMemberEvent.guildId) && Intrinsics.areEqual((Object) roleId, (Object) addRoleMemberEvent.roleId) && Intrinsics.areEqual(memberList, addRoleMemberEvent.memberList)) {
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
        // The hash is ((guildId.hashCode() * 31) + roleId.hashCode()) * 31 + list.hashCode(),
        // which covers the same fields that equals compares.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = roleId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<GuildMemberInfo> list = memberList;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AddRoleMemberEvent(guildId=" + guildId + ", roleId=" + roleId + ", list=" + memberList + ")";
    }
}
