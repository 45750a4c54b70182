package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Collection;
import java.util.List;

import unnamed.aJ;
import unnamed.cH;
import unnamed.nJ;
import unnamed.oJ;

final class EmptyRoleGroupFilter extends oJ implements aJ {
    public static final EmptyRoleGroupFilter INSTANCE = new EmptyRoleGroupFilter();

    @Override
    public Object a(Object obj) {
        return isEmptyMembers((cH) obj);
    }

    /**
     * True when the pair's member list from d() has no entries, so roles without members can be
     * dropped.
     */
    public final boolean isEmptyMembers(cH<RoleOnlineInfo, ? extends List<MemberInfoNew>> pair) {
        nJ.b(pair, "it");
        return ((Collection<MemberInfoNew>) pair.d()).size() <= 0;
    }

    EmptyRoleGroupFilter() {
        super(1);
    }
}
