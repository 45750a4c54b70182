// Stand-in for the maker's media player: the live-video lookup under its other name.
package com.tencent.qt.media.player.misc;

import com.tencent.qt.media.protocol.QTHttpCallback;

public final class QTHttpUtil {
    private QTHttpUtil() {
    }

    public static void requestLiveInfo(String playCode, String format, int definition, boolean test, QTHttpCallback callback) {
        com.tencent.qt.media.protocol.QTHttpUtil.requestLiveInfo(playCode, format, definition, test, callback);
    }
}
