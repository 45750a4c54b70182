package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Collection;
import java.util.List;

import unnamed.aJ;
import unnamed.cH;
import unnamed.nJ;
import unnamed.oJ;

final class EmptyMemberGroupFilter extends oJ implements aJ {
    public static final EmptyMemberGroupFilter INSTANCE = new EmptyMemberGroupFilter();

    @Override
    public Object a(Object obj) {
        return isEmptyMembers((cH) obj);
    }

    /**
     * True when the member list returned by d() has no entries. Because a size is never negative,
     * <= 0 means exactly zero.
     */
    public final boolean isEmptyMembers(cH<RoleOnlineInfo, ? extends List<MemberInfoNew>> pair) {
        nJ.b(pair, "it");
        return ((Collection<MemberInfoNew>) pair.d()).size() <= 0;
    }

    EmptyMemberGroupFilter() {
        super(1);
    }
}
