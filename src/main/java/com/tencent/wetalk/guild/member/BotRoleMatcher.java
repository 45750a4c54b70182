package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.List;

import unnamed.aJ;
import unnamed.cH;
import unnamed.nJ;
import unnamed.oJ;

final class BotRoleMatcher extends oJ implements aJ {
    final RoleOnlineInfo botRole;

    @Override
    public Object a(Object obj) {
        return matchesBotRole((cH) obj);
    }

    /**
     * Matches the role-and-members pair whose role id from c() equals botRole's role id.
     */
    public final boolean matchesBotRole(cH<RoleOnlineInfo, ? extends List<MemberInfoNew>> pair) {
        nJ.b(pair, "it");
        return nJ.a((Object) pair.c().getRoleId(), (Object) this.botRole.getRoleId());
    }

    BotRoleMatcher(RoleOnlineInfo botRole) {
        super(1);
        this.botRole = botRole;
    }
}
