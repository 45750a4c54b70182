/*
 * Mutable, parcelable description of an image for the viewer: URL, pixel size, file size and
 * format. writeToParcel and the creator serialize the fields in one fixed order, and the creator
 * rebuilds the object through the full constructor. A second constructor supports defaulted
 * arguments, supplying a file size of 0 and a ".jpg" format.
 */
package com.tencent.wetalk.main.chat.image;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ViewImageInfo implements Parcelable {

    private String url;

    private int width;

    private int height;

    private long fileSize;

    private String format;

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public final String getFormat() {
        return this.format;
    }

    public final void setFormat(String format) {
        Intrinsics.checkParameterIsNotNull(format, "<set-?>");
        this.format = format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here (url, width, height, fileSize, format) must match the argument order read in
     * ViewImageInfoCreator.createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.url);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeLong(this.fileSize);
        parcel.writeString(this.format);
    }

    public ViewImageInfo(String url, int width, int height, long fileSize, String format) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(format, "format");
        this.url = url;
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
        this.format = format;
    }

    // Default-argument constructor: the mask selects which trailing values fall back to defaults.
    public ViewImageInfo(String url, int width, int height, long fileSize, String format, int mask, DefaultConstructorMarker marker) {
        // Bit 8 replaces fileSize with 0 and bit 16 replaces format with ".jpg"; e.g. mask 24
        // applies both, while url, width and height are always taken as given.
        this(url, width, height, (mask & 8) != 0 ? 0L : fileSize, (mask & 16) != 0 ? ".jpg" : format);
    }

    /**
     * Parcelable creator for ViewImageInfo.
     */
    public static final class ViewImageInfoCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates the arguments left to right, so the reads follow the write order. A
            // null URL or format string in the parcel fails the constructor's non-null checks.
            return new ViewImageInfo(in.readString(), in.readInt(), in.readInt(), in.readLong(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ViewImageInfo[size];
        }
    }

    /**
     * Static creator that Android looks up by name when unparceling ViewImageInfo.
     */
    public static final Creator CREATOR = (Creator)(new ViewImageInfoCreator());

}
