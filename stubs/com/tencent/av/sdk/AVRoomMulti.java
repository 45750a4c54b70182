// Stand-in for the maker's audio/video engine (not rebuilt): a room; the users whose audio is received are kept.
package com.tencent.av.sdk;

public class AVRoomMulti {
    private String[] audioList;

    /** No link is measured, so there are no quality figures. */
    public String getQualityTips() {
        return "";
    }

    public int requestAudioList(String[] userIds) {
        audioList = userIds;
        return 0;
    }

    public int cancelAudioList() {
        audioList = null;
        return 0;
    }
}
