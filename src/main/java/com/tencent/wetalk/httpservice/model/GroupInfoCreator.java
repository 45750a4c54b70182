/*
 * Parcelable creator that rebuilds a GroupInfo by passing the Parcel to its Parcel constructor,
 * and allocates typed arrays on request.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupInfoCreator implements Parcelable.Creator<GroupInfo> {
	@Override
	public GroupInfo createFromParcel(Parcel source) {
		return new GroupInfo(source);
	}

	@Override
	public GroupInfo[] newArray(int size) {
		return new GroupInfo[size];
	}
}
