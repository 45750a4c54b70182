/*
 * Describes one guild role with its ids, its name and a long permissions value; Gson maps it from
 * JSON and RoleInfoCreator rebuilds it from a Parcel.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RoleInfo implements Parcelable {

    @SerializedName("guild_id")
    public String guildId;

    @SerializedName("role_id")
    public String roleId;

    @SerializedName("name")
    public String roleName;

    @SerializedName("permissions")
    public long permissions;

    public RoleInfo() {
    }

    /**
     * Reads the three strings and then the long in the same order writeToParcel writes them;
     * reordering either side mixes the values up.
     */
    protected RoleInfo(Parcel in) {
        guildId = in.readString();
        roleId = in.readString();
        roleName = in.readString();
        permissions = in.readLong();
    }

    public static final Creator<RoleInfo> CREATOR = new RoleInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guildId);
        dest.writeString(roleId);
        dest.writeString(roleName);
        dest.writeLong(permissions);
    }

    public void reset() {
        // Clears the strings to empty values rather than to null, and sets permissions to 0.
        guildId = "";
        roleId = "";
        roleName = "";
        permissions = 0L;
    }

}
