// Stand-in for the maker's media player: looking up a live video's streams needs the maker's live server, which is not reached; the lookup answers with an error.
package com.tencent.qt.media.protocol;

import android.os.Handler;
import android.os.Looper;

public final class QTHttpUtil {
    /** The live server can't be reached. */
    public static final int ERROR_UNREACHABLE = -1;

    private QTHttpUtil() {
    }

    public static void requestLiveInfo(String playCode, String format, int definition, boolean test, QTHttpCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERROR_UNREACHABLE));
    }
}
