/*
 * Converts between typed @names and <@userId> tags in message text: replaceAtNames writes tags for
 * sending, and resolveAtTags rewrites each tag through MentionReplacer for display.
 */
package com.tencent.wetalk.main.chat.at

object AtMessageFormatter {

    fun formatNickname(nickname: String, concatPrefixSymbol: Boolean): String {
        return String.format(if (concatPrefixSymbol) "@%s " else "%s ", nickname)
    }

    fun formatUserMention(userId: String): String {
        return String.format("<@%s>", userId)
    }

    fun formatBoldMention(nickname: String): String {
        return String.format(" **@%s** ", nickname)
    }

    fun resolveAtTags(text: String, payload: AtMessagePayload): String {
        // Non-greedy, so "<@a> hi <@b>" gives two matches rather than one span from the first "<@"
        // to the last ">".
        val regex = Regex("<@.*?>")
        return text.replace(regex, MentionReplacer(payload)).trim()
    }

    // Replaces each span's text with its "<@userId>" mention tag
    fun replaceAtNames(text: String, atList: List<AtMemberSpan>): String {
        var result = text
        for (span in atList) {
            // Replaces every occurrence of the span's prefix, and throws if a span's userId is
            // null.
            result = result.replace(span.prefix, AtMessageFormatter.formatUserMention(span.userId!!))
        }
        return result
    }
}
