package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.BotInfo;

import unnamed.aJ;
import unnamed.nJ;
import unnamed.oJ;

final class BotIdMatcher extends oJ implements aJ {
    final String botId;

    @Override
    public Object a(Object obj) {
        return matchesBotId((BotInfo) obj);
    }

    /**
     * Matches the BotInfo whose bot id equals the botId given at construction.
     */
    public final boolean matchesBotId(BotInfo botInfo) {
        nJ.b(botInfo, "it");
        return nJ.a((Object) botInfo.getBotId(), (Object) this.botId);
    }

    BotIdMatcher(String botId) {
        super(1);
        this.botId = botId;
    }
}
