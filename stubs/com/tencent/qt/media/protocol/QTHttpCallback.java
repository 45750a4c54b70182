// Stand-in for the maker's media player: answers a live-video lookup.
package com.tencent.qt.media.protocol;

public interface QTHttpCallback {
    void onParsed(VideoInfo videoInfo);

    void onError(int errorCode);
}
