/*
 * Replacement function for a regex replace over mention tokens: it takes the id between "<@" and
 * ">" and looks it up in the payload's at map. A found name card goes through
 * AtMessageFormatter.formatBoldMention, and that result replaces the token. An unknown id, a
 * missing map or name, or a null result keeps the matched text. For example, "<@u1>" with u1
 * mapped to name card "Guest" becomes formatBoldMention("Guest").
 */
package com.tencent.wetalk.main.chat.at;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

final class MentionReplacer extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {
    final AtMessagePayload payload;

    @Override
    public final CharSequence invoke(MatchResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The mentioned id is the text between "<@" and ">".
        MatchResult match = new Regex("(?<=<@)(.*?)(?=>)").find(it.getValue(), 0);
        String id = match != null ? match.getValue() : null;
        Map<String, AtMessagePayload.Detail> at = payload.getAt();
        AtMessagePayload.Detail detail = at != null ? at.get(id) : null;
        String nick = detail != null ? detail.getNameCard() : null;
        if (nick != null) {
            String formatted = AtMessageFormatter.INSTANCE.formatBoldMention(nick);
            if (formatted != null) {
                return formatted;
            }
        }
        return it.getValue();
    }

    MentionReplacer(final AtMessagePayload payload) {
        super(1);
        this.payload = payload;
    }
}
