/*
 * Immutable value object for one photo on the device: its id, album name, URI, pixel size and
 * format string. It can be sent through a Parcel, with writeToParcel and the Parcel constructor
 * reading and writing the fields in the same fixed order. equals, hashCode and toString cover all
 * six fields, so two instances with identical data are interchangeable in sets and maps.
 */
package com.tencent.wetalk.main.chat.image;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhonePhoto implements Parcelable {

    private final int photoId;

    private final String albumName;

    private final String photoUri;

    private final int width;

    private final int height;

    private final String format;

    /**
     * All three string fields are non-null; passing null throws at construction.
     */
    public PhonePhoto(int id, String albumName, String photoUri, int width, int height, String format) {
        Intrinsics.checkParameterIsNotNull(albumName, "albumName");
        Intrinsics.checkParameterIsNotNull(photoUri, "photoUri");
        Intrinsics.checkParameterIsNotNull(format, "format");
        this.photoId = id;
        this.albumName = albumName;
        this.photoUri = photoUri;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    /**
     * The write order (id, album, uri, width, height, format) must match the read order in
     * PhonePhoto(Parcel) exactly, or fields shift into each other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeInt(this.photoId);
        dest.writeString(this.albumName);
        dest.writeString(this.photoUri);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.format);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object toCompare) {
        // Field-by-field equality over all six fields, so a photo re-created from a parcel equals
        // the instance that was written.
        return this == toCompare || toCompare instanceof PhonePhoto && this.photoId == ((PhonePhoto)toCompare).photoId &&
                Intrinsics.areEqual(this.albumName, ((PhonePhoto)toCompare).albumName) &&
                Intrinsics.areEqual(this.photoUri, ((PhonePhoto)toCompare).photoUri) &&
                this.width == ((PhonePhoto)toCompare).width && this.height == ((PhonePhoto)toCompare).height &&
                Intrinsics.areEqual(this.format, ((PhonePhoto)toCompare).format);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the fields in declaration order:
        // ((((id*31+albumHash)*31+uriHash)*31+width)*31+height)*31+formatHash, letting int
        // overflow wrap.
        int result = this.photoId;
        result = 31 * result + (this.albumName != null ? this.albumName.hashCode() : 0);
        result = 31 * result + (this.photoUri != null ? this.photoUri.hashCode() : 0);
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        result = 31 * result + (this.format != null ? this.format.hashCode() : 0);
        return result;
    }

    @Override
    public String toString(){
        return "PhonePhoto(id=" + this.photoId + ", albumName=" + this.albumName + ", photoUri=" + this.photoUri +
                ", width=" + this.width + ", height=" + this.height + ", format=" + this.format + ')';
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. A null string for album, URI or
     * format throws NullPointerException instead of producing an object with a null field.
     */
    public PhonePhoto(Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        int Id = source.readInt();
        String albumName = source.readString();
        if (albumName == null) {
            Intrinsics.throwNpe();
        }

        String photoUri = source.readString();
        if (photoUri == null) {
            Intrinsics.throwNpe();
        }

        int width = source.readInt();
        int height = source.readInt();
        String format = source.readString();
        if (format == null) {
            Intrinsics.throwNpe();
        }

        this.photoId = Id;
        //noinspection ConstantConditions
        this.albumName = albumName;
        //noinspection ConstantConditions
        this.photoUri = photoUri;
        this.width = width;
        this.height = height;
        //noinspection ConstantConditions
        this.format = format;
    }

    /**
     * Parcelable creator used by the framework to rebuild PhonePhoto instances and arrays.
     */
    public static final Creator<PhonePhoto> CREATOR = (Creator)(new PhonePhotoCreator());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Empty companion holder with no members of its own.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
}
