/*
 * Decides whether an id belongs to a bot by testing it for the "bot_" prefix.
 */
package com.tencent.wetalk.bot;

import unnamed.StringUtils;

public final class BotIdChecker {

    public static final boolean isBotId(String botId) {
        // A null id is not a bot id and never reaches the prefix test.
        if (botId != null) {
            return StringUtils.startsWith(botId, "bot_", true);
        }
        return false;
    }
}
