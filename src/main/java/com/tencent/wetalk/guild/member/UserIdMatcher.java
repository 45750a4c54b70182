package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import unnamed.aJ;
import unnamed.nJ;
import unnamed.oJ;

final class UserIdMatcher extends oJ implements aJ {
    final String botId;

    @Override
    public Object a(Object obj) {
        return matchesUserId((MemberInfoNew) obj);
    }

    /**
     * Compares the member's user id against the value stored in botId at construction.
     */
    public final boolean matchesUserId(MemberInfoNew memberInfoNew) {
        nJ.b(memberInfoNew, "it");
        return nJ.a((Object) memberInfoNew.getUserId(), (Object) this.botId);
    }

    UserIdMatcher(String str) {
        super(1);
        this.botId = str;
    }
}
