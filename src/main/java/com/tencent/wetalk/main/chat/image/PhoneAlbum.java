/*
 * Value type for a phone album, holding id, name, cover URI and photo count, that can be passed
 * through a Parcel; equality and hashing cover all four fields.
 */
package com.tencent.wetalk.main.chat.image;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneAlbum implements Parcelable {

	private final String id;
	private final String name;
	private final String coverUri;
	private final int photoCount;

	public PhoneAlbum(String id, String name, String coverUri, int photoCount) {
		super();
		this.id = id;
		this.name = name;
		this.coverUri = coverUri;
		this.photoCount = photoCount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the read order in the Parcel constructor; swapping two writes
		// would shift every field on the way back.
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.coverUri);
		dest.writeInt(this.photoCount);
	}

	public PhoneAlbum(Parcel source) {
		// Java evaluates arguments left to right, so the reads happen in the order writeToParcel
		// wrote them.
		this(source.readString(), source.readString(), source.readString(), source.readInt());
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PhoneAlbum) {
				PhoneAlbum album = (PhoneAlbum) other;
				if (Intrinsics.areEqual(this.id, album.id) && Intrinsics.areEqual(this.name, album.name) && Intrinsics.areEqual(this.coverUri, album.coverUri) && this.photoCount == album.photoCount) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Folds the fields with a factor of 31, with a null string counting as 0; for example,
		// all-null strings with photoCount 5 give 0, then 0, then 0*31+5 = 5.
		int result = (this.id != null ? this.id.hashCode() : 0) * 31;
		result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
		return (result + (this.coverUri != null ? this.coverUri.hashCode() : 0)) * 31 + this.photoCount;
	}

	@Override
	public String toString() {
		return "PhoneAlbum(id=" + this.id + ", name=" + this.name + ", coverUri=" + this.coverUri + ", photoCount=" + this.photoCount + ")";
	}

	public static final class Companion {
		private Companion() {
		}
	}

	/**
	 * Android looks up this static CREATOR field to rebuild albums from a Parcel.
	 */
	public static final Parcelable.Creator<PhoneAlbum> CREATOR = new PhoneAlbumCreator();

	public static final Companion Companion = new Companion();
}
