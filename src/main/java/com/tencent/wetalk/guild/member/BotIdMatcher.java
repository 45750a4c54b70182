/*
 * Predicate over BotInfo values that is true when a bot's id equals the id captured at
 * construction; invoke casts its argument to BotInfo and delegates to matchesBotId.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BotIdMatcher extends Lambda implements Function1 {
    final String botId;

    @Override
    public Object invoke(Object obj) {
        return matchesBotId((BotInfo) obj);
    }

    public final boolean matchesBotId(BotInfo botInfo) {
        Intrinsics.checkParameterIsNotNull(botInfo, "it");
        // areEqual treats two nulls as equal, so a null botId matches a bot whose id is also null.
        return Intrinsics.areEqual((Object) botInfo.getBotId(), (Object) this.botId);
    }

    BotIdMatcher(String botId) {
        super(1);
        this.botId = botId;
    }
}
