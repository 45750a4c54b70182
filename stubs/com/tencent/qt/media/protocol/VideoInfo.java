// Stand-in for the maker's media player: the streams of a live video.
package com.tencent.qt.media.protocol;

import java.util.List;

public class VideoInfo {
    private final List<StreamInfo> streams;

    public VideoInfo(List<StreamInfo> streams) {
        this.streams = streams;
    }

    public List<StreamInfo> getSteamList() {
        return streams;
    }
}
