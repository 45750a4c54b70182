/*
 * Immutable event value that pairs a guild id with the BotInfo added to it. Equality, hash and
 * text form are all built from those two fields together, so two events for the same bot in the
 * same guild compare equal.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AddBotEvent {
    private final String guildId;
    private final BotInfo bot;

    /**
     * Both checks throw for a null argument, so an event built here never holds a null field.
     */
    public AddBotEvent(String guildId, BotInfo bot) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(bot, "bot");
        this.guildId = guildId;
        this.bot = bot;
    }

    public final BotInfo getBot() {
        return this.bot;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be an AddBotEvent
        // whose guild id and bot are both equal by their own equals.
        if (this != other) {
            if (other instanceof AddBotEvent) {
                AddBotEvent event = (AddBotEvent) other;
                if (Intrinsics.areEqual(this.guildId, event.guildId) && Intrinsics.areEqual(this.bot, event.bot)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.guildId;
        // The result is 31 times the guild id's hash plus the bot's hash. For example, hashes 2
        // and 5 give 67. The zero branches are not reached for objects built through the
        // constructor.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        BotInfo botInfo = this.bot;
        int i = 0;
        if (botInfo != null) {
            i = botInfo.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "AddBotEvent(guildId=" + this.guildId + ", bot=" + this.bot + ")";
    }
}
