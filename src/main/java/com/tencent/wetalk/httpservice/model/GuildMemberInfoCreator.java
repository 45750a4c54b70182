/*
 * Parcelable creator for GuildMemberInfo: createFromParcel hands the Parcel to the GuildMemberInfo
 * constructor, and newArray allocates an array of the requested size with null elements.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

final class GuildMemberInfoCreator implements Parcelable.Creator<GuildMemberInfo> {
	@Override
	public GuildMemberInfo createFromParcel(Parcel source) {
		return new GuildMemberInfo(source);
	}

	@Override
	public GuildMemberInfo[] newArray(int size) {
		return new GuildMemberInfo[size];
	}
}
