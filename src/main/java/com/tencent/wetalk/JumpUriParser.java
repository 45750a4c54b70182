/*
 * Parses the query parameters of jump links into four kinds of navigation events: a personal page,
 * a URL to open, and a message to locate in a channel or in a private session. Each parser returns
 * null instead of throwing when a required value is absent or empty, so callers must treat null as
 * a link to ignore. The two locate parsers also need msgSeqId to parse as a long.
 */
package com.tencent.wetalk;

import android.net.Uri;

import com.tencent.wetalk.JumpHelper.JumpPersonal;
import com.tencent.wetalk.JumpHelper.LocateChannelMsgEvent;
import com.tencent.wetalk.JumpHelper.LocatePrivateMsgEvent;
import com.tencent.wetalk.JumpHelper.OpenUrlEvent;

import unnamed.StringUtils;
import unnamed.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class JumpUriParser {
    public static final JumpUriParser INSTANCE = new JumpUriParser();

    private JumpUriParser() {
    }

    public final JumpPersonal parseJumpPersonal(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        String extractUserId = uri.getQueryParameter("userId");
        JumpPersonal jumpPersonal = null;
        // A missing or empty userId gives null; "userId=42" gives a JumpPersonal for "42".
        if (!(extractUserId == null || StringUtils.isEmpty(extractUserId))) {
            if (extractUserId != null) {
                jumpPersonal = new JumpPersonal(extractUserId);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return jumpPersonal;
    }

    public final OpenUrlEvent parseOpenUrl(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        String url = Uri.decode(uri.getQueryParameter("url"));
        OpenUrlEvent openUrlEvent = null;
        if (!(url == null || StringUtils.isEmpty(url))) {
            if (url != null) {
                openUrlEvent = new OpenUrlEvent(url);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return openUrlEvent;
    }

    public final LocateChannelMsgEvent parseLocateChannelMsg(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        String extractUserId = uri.getQueryParameter("userId");
        String guildId = uri.getQueryParameter("guildId");
        String channelId = uri.getQueryParameter("channelId");
        Long msgSeqId = null;
        try {
            // Text such as "abc", or "9223372036854775808" (one past Long.MAX_VALUE), fails to
            // parse. An absent value ends in the NullPointerException below. All of these land in
            // the catch.
            String queryParameter = uri.getQueryParameter("msgSeqId");
            if (queryParameter != null) {
                msgSeqId = Long.valueOf(Long.parseLong(queryParameter));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            // A missing or malformed sequence id leaves msgSeqId null
            AppLog.error("JumpHelper", "illegal msgSeqId");
        }
        // userId, guildId and channelId must be non-empty and msgSeqId must have parsed. For
        // example, "userId=1&guildId=2&channelId=3&msgSeqId=10" gives an event with sequence 10,
        // while an empty channelId gives null.
        boolean isEmpty = extractUserId == null || StringUtils.isEmpty(extractUserId);
        LocateChannelMsgEvent locateDialogMsgEvent = null;
        if (!isEmpty) {
            boolean isEmpty2 = guildId == null || StringUtils.isEmpty(guildId);
            if (!isEmpty2) {
                boolean isEmpty3 = channelId == null || StringUtils.isEmpty(channelId);
                if (!isEmpty3 && msgSeqId != null) {
                    if (extractUserId == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else if (guildId == null) {
                        Intrinsics.throwNpe();
                        throw null;

                    } else if (channelId != null) {
                        locateDialogMsgEvent = new LocateChannelMsgEvent(extractUserId, guildId, channelId, msgSeqId.longValue());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;

                    }
                }
            }
        }
        return locateDialogMsgEvent;
    }

    public final LocatePrivateMsgEvent parseLocatePrivateMsg(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        String extractUserId = uri.getQueryParameter("userId");
        String sessionId = uri.getQueryParameter("sessionId");
        Long msgSeqId = null;
        try {
            String queryParameter = uri.getQueryParameter("msgSeqId");
            if (queryParameter != null) {
                msgSeqId = Long.valueOf(Long.parseLong(queryParameter));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            // Same handling as in the channel parser: the failure is logged under the JumpHelper
            // tag and msgSeqId stays null.
            AppLog.error("JumpHelper", "illegal msgSeqId");
        }
        // userId and sessionId must be non-empty and msgSeqId must have parsed. For example,
        // "userId=1&sessionId=s&msgSeqId=x" yields null because x is not a number.
        boolean isEmpty = extractUserId == null || StringUtils.isEmpty(extractUserId);
        LocatePrivateMsgEvent jumpDialogMsgEvent = null;
        if (!isEmpty) {
            boolean isEmpty2 = sessionId == null || StringUtils.isEmpty(sessionId);
            if (!isEmpty2 && msgSeqId != null) {
                if (extractUserId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (sessionId != null) {
                    jumpDialogMsgEvent = new LocatePrivateMsgEvent(extractUserId, sessionId, msgSeqId.longValue());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        return jumpDialogMsgEvent;
    }
}
