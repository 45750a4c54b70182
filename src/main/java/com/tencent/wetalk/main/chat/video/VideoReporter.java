/*
 * Logs video playback reports and forwards those for moments to the server. reportPairs logs the
 * isFirst flag and each key-value pair, then hands the same list to MomentPlayReporter. That class
 * pulls out moment_id, author_id and video_url and sends a MomentVideoPlayReq only when the first
 * two are present and not blank. Both classes are singletons created in static initialisers.
 */
package com.tencent.wetalk.main.chat.video;

import com.tencent.qqgamemi.log.ALog;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.MomentVideoPlayReq;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class VideoReporter {
    /**
     * Logs the isFirst line first, then each pair as key=value in list order.
     */
    private final void logPairs(boolean isFirst, List<Pair<String, String>> pairs) {
        logger.d("isFirst=" + isFirst);
        for (Pair pair : pairs) {
            logger.d((String)pair.getFirst() + "=" + (String)pair.getSecond());
        }
    }

    public final void reportPairs(boolean isFirst, @NotNull List<Pair<String, String>> pairs) {
        Intrinsics.checkParameterIsNotNull(pairs, "pairs");
        this.logPairs(isFirst, pairs);
        // The result of sendIfValid is ignored, and isFirst affects only the logging.
        VideoReporter.MomentPlayReporter.instance.sendIfValid(pairs);
    }

    private VideoReporter() {
    }

    public static final VideoReporter instance;
    private static final ALog.ALogger logger;

    static {
        VideoReporter reporter = new VideoReporter();
        instance = reporter;
        logger = new ALog.ALogger("VideoReports");
    }

    public static final class MomentPlayReporter {
        /**
         * Returns true once the request is queued, or false when the moment id or author id is
         * missing or blank. Example: [("moment_id","m1"), ("author_id","")] leaves authorId blank,
         * so it returns false and sends nothing.
         */
        public final boolean sendIfValid(@NotNull List<Pair<String, String>> pairs) {
            Intrinsics.checkParameterIsNotNull(pairs, "pairs");
            Iterator<Pair<String, String>> iterator = pairs.iterator();
            Object found;

            // Linear search for the first pair keyed moment_id; if several share that key the
            // first wins, and found is null when none matches.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
            } while(!Intrinsics.areEqual((String)((Pair)found).getFirst(), "moment_id"));

            Pair momentPair = (Pair)found;
            String momentId = momentPair != null ? (String)momentPair.getSecond() : null;
            // The iterator is restarted for each key, so every search scans the whole list
            // regardless of where the pairs sit.
            iterator = pairs.iterator();

            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
            } while(!Intrinsics.areEqual((String)((Pair)found).getFirst(), "author_id"));

            Pair authorPair = (Pair)found;
            String authorId = authorPair != null ? (String)authorPair.getSecond() : null;
            iterator = pairs.iterator();

            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
            } while(!Intrinsics.areEqual((String)((Pair)found).getFirst(), "video_url"));

            Pair videoPair = (Pair)found;
            String videoUrl = videoPair != null ? (String)videoPair.getSecond() : null;
            // video_url is optional and may go into the request as null.
            if (momentId == null || StringsKt.isBlank(momentId) || authorId == null || StringsKt.isBlank(authorId)) {
                return false;
            } else {
                // The request is enqueued with a null callback, and true is returned without
                // waiting for any response.
                HttpServices.getWeTalkService().reportMomentVideoPlay(new MomentVideoPlayReq(momentId, authorId, videoUrl)).enqueue(null);
                return true;
            }
        }

        private MomentPlayReporter() {
        }

        public static final VideoReporter.MomentPlayReporter instance;

        static {
            VideoReporter.MomentPlayReporter reporter = new VideoReporter.MomentPlayReporter();
            instance = reporter;
        }
    }
}
