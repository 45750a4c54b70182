/*
 * Gson-mapped video entry of a moment's content: play url, thumbnail url, width, height, duration,
 * vid and size. MomentContentInfo.getType counts a moment as a video moment only when this
 * object's url is non-null and non-blank. The setters of the three string fields throw on null.
 * The fields have no defaults, though, and the class has no no-argument constructor, so Gson
 * leaves them null when their keys are absent.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MomentVideoInfo {

    @SerializedName("url")
    private String url;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("duration")
    private int duration;
    @SerializedName("vid")
    private String vid;
    @SerializedName("size")
    private long size;

    public final String getUrl() {
        return url;
    }

    public final String getThumbUrl() {
        return thumbUrl;
    }

    public final void setUrl(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        url = value;
    }

    public final void setThumbUrl(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        thumbUrl = value;
    }

    /**
     * getW and setW read and write width, and getH and setH height, the same naming as in
     * MomentImgInfo.
     */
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
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        vid = value;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long value) {
        size = value;
    }

    /**
     * url, thumbUrl and vid go through Intrinsics.b before being stored. width, height, duration and size
     * are taken as given, with no range check.
     */
    public MomentVideoInfo(String url, String thumbUrl, int width, int height, int duration, String vid, long size) {
        // All three null checks run before any field is assigned.
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(thumbUrl, "thumbUrl");
        Intrinsics.checkParameterIsNotNull(vid, "vid");
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.vid = vid;
        this.size = size;
    }

}
