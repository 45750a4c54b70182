/*
 * Holds one image or video picked from the phone's media store and passes it between components as
 * a Parcelable. The constructor takes the seven identity fields. Duration, selection index,
 * selection flag and thumbnail are set later through setters. The Parcel constructor reads fields
 * in the exact order writeToParcel writes them, so the two must change together. Equality and
 * hashing use only the seven identity fields, while compareTo orders items by duration, longest
 * first.
 */
package com.tencent.wetalk.main.chat.video;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneMedia implements Parcelable, Comparable<PhoneMedia> {
    public static final Companion Companion;
    public static final Parcelable.Creator<PhoneMedia> CREATOR;
    /**
     * Type codes compared against type: 1 marks an image and 2 a video. They are read through the
     * static getters or through Companion.
     */
    private static int typeImage;
    private static int typeVideo;
    private final int type;
    private final int mediaId;
    private final String albumName;
    private final String mediaUri;
    private int width;
    private int height;
    private final String format;
    private String thumbnail;
    private int duration;
    private int selectedIndex;
    private boolean selected;

    static {
        typeImage = 1;
        typeVideo = 2;
        Companion = new Companion(null);
        CREATOR = new PhoneMediaCreator();
        typeImage = 1;
        typeVideo = 2;
    }

    /**
     * thumbnail starts as an empty string rather than null. Duration and selectedIndex start at 0,
     * and selected starts false.
     */
    public PhoneMedia(int type, int id, String albumName, String mediaUri, int width, int height, String format) {
        this.type = type;
        this.mediaId = id;
        this.albumName = albumName;
        this.mediaUri = mediaUri;
        this.width = width;
        this.height = height;
        this.format = format;

        this.thumbnail = "";
    }

    /**
     * Java evaluates the this(...) arguments left to right, so the seven identity fields come off
     * the parcel first, matching writeToParcel. The mutable fields follow in the same order.
     * Unlike the public constructor, thumbnail can end up null here, because it is read with plain
     * readString.
     */
    public PhoneMedia(Parcel source) {
        this(source.readInt(), source.readInt(), readRequiredString(source), readRequiredString(source),
                source.readInt(), source.readInt(), readRequiredString(source));
        duration = source.readInt();
        selectedIndex = source.readInt();
        thumbnail = source.readString();
        selected = source.readByte() != 0;
    }

    /**
     * Throws a NullPointerException when the parcel holds null, so albumName, mediaUri and format
     * are never null after unparcelling.
     */
    private static String readRequiredString(Parcel source) {
        String value = source.readString();
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return value;
    }

    public static final int getTypeImage() {
        Companion companion = PhoneMedia.Companion;
        return typeImage;
    }

    public static final int getTypeVideo() {
        Companion companion = PhoneMedia.Companion;
        return typeVideo;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getId() {
        return mediaId;
    }

    public final String getMediaUri() {
        return mediaUri;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final int getType() {
        return type;
    }

    public final int getWidth() {
        return width;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final String getFormat() {
        return format;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(mediaId);
        dest.writeString(albumName);
        dest.writeString(mediaUri);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(format);
        dest.writeInt(duration);
        dest.writeInt(selectedIndex);
        dest.writeString(thumbnail);
        // The flag travels as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int compareTo(PhoneMedia other) {
        // Sorts by duration, descending. With this at 5000 and other at 12000, the result is 7000,
        // which is positive, so this sorts after other.
        return other.duration - duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PhoneMedia) {
                PhoneMedia media = (PhoneMedia) o;
                if (type == media.type && mediaId == media.mediaId && Intrinsics.areEqual(albumName, media.albumName)
                        && Intrinsics.areEqual(mediaUri, media.mediaUri) && width == media.width
                        && height == media.height && Intrinsics.areEqual(format, media.format)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, using multiplier 31. A null string contributes 0.
        int result = (type * 31 + mediaId) * 31;
        String albumName = this.albumName;
        result = (result + (albumName != null ? albumName.hashCode() : 0)) * 31;
        String mediaUri = this.mediaUri;
        result = (((result + (mediaUri != null ? mediaUri.hashCode() : 0)) * 31 + width) * 31 + height) * 31;
        String format = this.format;
        return result + (format != null ? format.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists only the identity fields; duration, thumbnail and selection state are left out.
        return "PhoneMedia(type=" + type + ", id=" + mediaId + ", albumName=" + albumName + ", mediaUri=" + mediaUri
                + ", width=" + width + ", height=" + height + ", format=" + format + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getTypeImage() {
            return PhoneMedia.typeImage;
        }

        public final int getTypeVideo() {
            return PhoneMedia.typeVideo;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
