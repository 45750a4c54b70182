package com.tencent.wetalk.minepage.moment;

import android.support.annotation.Keep;

import unnamed.Qj;
import unnamed.nJ;

/**
 * Video attached to a moment. MomentContentInfo.getType counts it only when url is non-null and
 * fails the PK.a check.
 */
@Keep
public final class MomentVideoInfo {

    @Qj("url")
    private String url;
    @Qj("thumb_url")
    private String thumbUrl;
    @Qj("width")
    private int width;
    @Qj("height")
    private int height;
    @Qj("duration")
    private int duration;
    @Qj("vid")
    private String vid;
    @Qj("size")
    private long size;

    public final String getUrl() {
        return url;
    }

    public final String getThumbUrl() {
        return thumbUrl;
    }

    public final void setUrl(String value) {
        nJ.b(value, "<set-?>");
        url = value;
    }

    public final void setThumbUrl(String value) {
        nJ.b(value, "<set-?>");
        thumbUrl = value;
    }

    public final int getW() {
        return width;
    }

    public final void setW(int value) {
        width = value;
    }

    public final int getH() {
        return height;
    }

    public final void setH(int value) {
        height = value;
    }

    public final int getDuration() {
        return duration;
    }

    public final void setDuration(int value) {
        duration = value;
    }

    public final String getVid() {
        return vid;
    }

    public final void setVid(String value) {
        nJ.b(value, "<set-?>");
        vid = value;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long value) {
        size = value;
    }

    /**
     * url, thumbUrl and vid go through nJ.b before being stored. width, height, duration and size
     * are taken as given, with no range check.
     */
    public MomentVideoInfo(String url, String thumbUrl, int width, int height, int duration, String vid, long size) {
        nJ.b(url, "url");
        nJ.b(thumbUrl, "thumbUrl");
        nJ.b(vid, "vid");
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.vid = vid;
        this.size = size;
    }

}
