/*
 * Sends analytics and server reports for share flows, choosing the event by the body's type name
 * or its concrete class. Moment URLs are parsed into a moment id and an author id by a regex built
 * from the moment detail URL prefix. Moment clicks go to EventReporter, while moment shares go to
 * the share-moment HTTP call and an EventBus ShareEvent. Message shares and channel results become
 * InviteShareEvent, and poster actions become GuildGameStatus with a fixed code. Apart from its
 * logger, the singleton holds no state.
 */
package com.tencent.wetalk.share;

import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.ShareMomentReq;
import com.tencent.wetalk.httpservice.model.EventReporter;
import com.tencent.wetalk.httpservice.model.ReportEventId;
import com.tencent.wetalk.minepage.moment.MomentShareHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BaseEvent2;
import unnamed.GuildGameStatus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InviteShareEvent;
import unnamed.Logging;
import unnamed.ShareEvent;
import kotlin.Pair;
import unnamed.BaseCommand;
import unnamed.StringUtils;
import kotlin.TuplesKt;
import kotlin.NoWhenBranchMatchedException;

public final class ShareReporter {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ShareReporter INSTANCE = new ShareReporter();
    private static final Logging.Logger TAG = new Logging.Logger("ShareReportsTag");

    private ShareReporter() {
    }

    /**
     * Logs every call but reports only moment bodies, as a click carrying the moment id; other
     * types, and URLs that do not parse, are only logged.
     */
    public final void reportShareFrom(ShareBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        TAG.verbose("shareFrom=" + body.getType() + ",url=" + body.getUrl());
        if(Intrinsics.areEqual(ShareBody.ShareType.MOMENT.getTypeName(), body.getType())) {
            this.reportMomentClick(body.getUrl());
        }
    }

    /**
     * Dispatches by type name: moment bodies report a share result to the server, and message
     * bodies send an InviteShareEvent with the target's string form; any other type is only
     * logged.
     */
    public final void reportShareAction(ShareBody body, ShareTarget shareType) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        TAG.verbose("shareFrom=" + body.getType() + ",shareType=" + shareType.name() + ",url=" + body.getUrl());
        String shareFrom = body.getType();
        if(Intrinsics.areEqual(shareFrom, ShareBody.ShareType.MOMENT.getTypeName())) {
            this.reportMomentResult(shareType, body.getUrl());
        } else if(Intrinsics.areEqual(shareFrom, ShareBody.ShareType.MSG.getTypeName())) {
            String url = body.getUrl();

            // A message body must carry a URL; a null one ends in a NullPointerException before
            // any event is built.
            if(url == null) {
                Intrinsics.throwNpe();
            }

            String type = shareType.toString();

            (new InviteShareEvent(url, type)).send();
        }

    }

    /**
     * Only poster bodies are reported, with the guild and bot ids and the fixed code 2 (the result
     * report uses 3); a missing source tag is sent as an empty string.
     */
    public final void reportPosterShare(ShareTarget shareType, ShareBody body) {
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        Intrinsics.checkNotNullParameter(body, "body");
        if(body instanceof SharePosterBody) {
            SharePosterBody posterBody = (SharePosterBody)body;
            String sourceTag = posterBody.getSourceTag();
            BaseCommand event = new GuildGameStatus(posterBody.getGuildId(), posterBody.getBotId(), sourceTag == null ? "" : sourceTag, shareType, 2);

            event.send();
        }

    }

    /**
     * Channel bodies send an InviteShareEvent carrying an error taken from the result, poster
     * bodies send GuildGameStatus with code 3, and any other body type sends nothing.
     */
    public final void reportShareResult(ShareTarget shareType, ShareBody body, ShareResult result) {
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(result, "result");
        if(body instanceof ShareChannelBody) {
            String bodyUrl = body.getUrl();
            String url = bodyUrl != null ? bodyUrl : "";
            String type = shareType.toString();
            BaseEvent2 event = new InviteShareEvent(url, type);
            // A throwable takes precedence; the code and message are used only when there is none,
            // and a null message becomes an empty string.
            if(result.getThrowable() != null) {
                Throwable error = result.getThrowable();
                if(error == null) {
                    Intrinsics.throwNpe();
                }

                event.setError(error);
            } else {
                int code = result.getCode();
                String message = result.getMessage();
                String errorMessage = message != null ? message : "";

                event.setError(code, errorMessage);
            }
            event.send();
        } else if(body instanceof SharePosterBody) {
            SharePosterBody posterBody = (SharePosterBody)body;
            String sourceTag = posterBody.getSourceTag();

            BaseCommand status = new GuildGameStatus(posterBody.getGuildId(), posterBody.getBotId(), sourceTag != null ? sourceTag : "", shareType, 3);
            status.send();
        }

    }

    /**
     * Reports only when the URL is non-null and parses, sending the first parsed id under the key
     * moment_id.
     */
    private final void reportMomentClick(String url) {
        if(url != null) {
            Pair ids = INSTANCE.parseMomentUrl(url);
            if(ids != null) {
                EventReporter.reportEvent(ReportEventId.CLK_MOMENT_SHARE, TuplesKt.to("moment_id", ids.component1()));
            }
        }

    }

    /**
     * Reports a moment share to the server and posts ShareEvent. Nothing is sent if
     * the URL does not parse.
     */
    private final void reportMomentResult(ShareTarget shareType, String url) {
        if(shareType != null) {
            Pair<String, String> ids = INSTANCE.parseMomentUrl(url);
            if(ids != null) {
                int typeCode;
                // Each of the seven share targets maps to a fixed server type code from 1 to 7;
                // any other value fails with NoWhenBranchMatchedException.
                switch(shareType) {
                case WeTalk:
                    typeCode = 1;
                    break;
                case CopyLink:
                    typeCode = 2;
                    break;
                case QQ:
                    typeCode = 3;
                    break;
                case QZone:
                    typeCode = 4;
                    break;
                case WeChat:
                    typeCode = 5;
                    break;
                case WeChatMoments:
                    typeCode = 6;
                    break;
                case DownloadPoster:
                    typeCode = 7;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
                }

                // The request is queued asynchronously and the EventBus post follows at once,
                // without waiting for the server's reply.
                HttpServices.getWeTalkService().shareMoment(new ShareMomentReq(ids.component1(), ids.component2(), typeCode)).enqueue(null);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ShareEvent(ids.component1(), ids.component2()));
            }
        }

    }

    /**
     * Returns the pair (momentId, authorId) from the first match, or null for a null, blank or
     * non-matching URL. For example, with prefix P, the URL "Pabc/42?x=1" yields ("abc", "42"),
     * because find matches anywhere and \w stops at "?".
     */
    private final Pair<String, String> parseMomentUrl(String url) {
        if(!(url == null || StringUtils.isBlank(url))) {
            // moment detail links end with "<momentId>/<authorId>"
            Matcher pattern = Pattern.compile(MomentShareHelper.INSTANCE.getDetailUrlPrefix() + "(\\w+)/(\\w+)").matcher(url);
            // The prefix is inserted as regex text, so any metacharacter in it, such as a dot,
            // matches as a pattern rather than literally.
            if(pattern.find() && pattern.groupCount() >= 2) {
                String momentId = pattern.group(1);
                String authorId = pattern.group(2);

                return new Pair<>(momentId, authorId);
            }
        }

        return null;
    }
}
