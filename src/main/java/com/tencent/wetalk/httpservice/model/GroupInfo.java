/*
 * Model of a group of channels that Gson and Parcel both fill, identified only by groupId in
 * equals and hashCode. A Parcel carries only the id and the name. channelList is not written, so
 * an unparceled instance has it null.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

@Keep
public class GroupInfo implements Parcelable {

    /**
     * GroupInfoCreator rebuilds instances from a Parcel, presumably through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GroupInfo> CREATOR = new GroupInfoCreator();
    @SerializedName("channels")
    public ArrayList<ChannelInfo> channelList;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("group_name")
    public String groupName;

    public GroupInfo(String id, String name) {
        this.groupId = id;
        this.groupName = name;
    }

    /**
     * Requires the exact class GroupInfo, so a subclass instance never equals a plain GroupInfo
     * even with the same groupId.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null && GroupInfo.class == o.getClass()) {
                GroupInfo info = (GroupInfo)o;
                if (Objects.equals(this.groupId, info.groupId)) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.groupId);
    }

    /**
     * Copies the name and the channelList reference, so both instances then share one list. A null
     * this.groupId or a null info raises a NullPointerException.
     */
    public void reset(GroupInfo info) {
        if (!this.groupId.equals(info.groupId)) {
            throw new IllegalArgumentException("ChannelId not matching");
        } else {
            this.groupName = info.groupName;
            this.channelList = info.channelList;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes groupId and then groupName; the protected constructor reads them in that order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.groupName);
    }

    protected GroupInfo(Parcel in) {
        this.groupId = in.readString();
        this.groupName = in.readString();
    }
}
