/*
 * Gson-mapped image entry of a moment's content: url, width, height and size. getW and setW read
 * and write width; getH and setH do the same for height. The class is open, unlike the other
 * moment models here.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class MomentImgInfo {

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("size")
    private long size;

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        url = value;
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

    public final long getSize() {
        return size;
    }

    public final void setSize(long value) {
        size = value;
    }

    public MomentImgInfo(String url, int width, int height, long size) {
        // url must be non-null; width, height and size take any value, with no range check.
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.url = url;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    // Size falls back to 0 when bit 8 of the mask is set
    public MomentImgInfo(String url, int width, int height, long size, int mask, DefaultConstructorMarker marker) {
        // Only the value-8 bit of mask is tested. For example, mask 8 or 9 turns any passed size
        // into 0, while mask 0 or 7 keeps the given size.
        this(url, width, height, (mask & 8) != 0 ? 0L : size);
    }

}
