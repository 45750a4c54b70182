/*
 * One playable stream: its quality level, URL and video size. LiveUrlCallback fills it field by
 * field, and toString is used in its log output.
 */
package com.tencent.wetalk.core.videoplay;

import unnamed.VideoSize;

public class VideoSource {

    public VideoDefinition level;
    public String url;
    public VideoSize size;

    @Override
    public String toString() {
        return "VideoSource{" +
                "level=" + level +
                ", url=" + url +
                ", videoSize=" + size +
                '}';
    }
}
