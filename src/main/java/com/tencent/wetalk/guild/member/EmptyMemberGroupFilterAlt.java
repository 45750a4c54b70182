package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Collection;
import java.util.List;

import unnamed.aJ;
import unnamed.cH;
import unnamed.nJ;
import unnamed.oJ;

final class EmptyMemberGroupFilterAlt extends oJ implements aJ {
    public static final EmptyMemberGroupFilterAlt INSTANCE = new EmptyMemberGroupFilterAlt();

    @Override
    public Object a(Object obj) {
        return isEmptyMembers((cH) obj);
    }

    /**
     * Same test as EmptyMemberGroupFilter: true when the member list from d() is empty, for
     * example a role with zero members.
     */
    public final boolean isEmptyMembers(cH<RoleOnlineInfo, ? extends List<MemberInfoNew>> pair) {
        nJ.b(pair, "it");
        return ((Collection<MemberInfoNew>) pair.d()).size() <= 0;
    }

    EmptyMemberGroupFilterAlt() {
        super(1);
    }
}
