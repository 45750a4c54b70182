/*
 * Follow relationship record for one user. Gson fills it from JSON, and it is passed between
 * screens as a Parcelable. The server's 0/1 flags (followed_by_me, follow_me, is_new_follower,
 * is_kol) are stored as ints. Boolean accessors read them by testing for exactly 1, and the
 * boolean setters write 1 or 0 back. writeToParcel and the Parcel constructor must keep the same
 * field order, and the follower and following counts are not part of it.
 */
package com.tencent.wetalk.minepage.follow;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public class UserFollowInfo implements Parcelable {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Android finds this creator through the static CREATOR field when it rebuilds the object from
     * a Parcel.
     */
    public static final Parcelable.Creator<UserFollowInfo> CREATOR = new UserFollowInfoCreator();
    @SerializedName("follower_cnt")
    private int fansCnt;
    @SerializedName("following_cnt")
    private int followCnt;
    /**
     * Stored as an int because the JSON sends 0 or 1. isFollowed() treats only 1 as true, so a
     * missing field, left at 0, or any other number reads as false.
     */
    @SerializedName("followed_by_me")
    private int followedByMe;
    @SerializedName("follow_me")
    private int followMe;
    private boolean isFollowed;
    private boolean isFollowingMe;
    private boolean isNewFollower;
    @SerializedName("is_new_follower")
    private int isNewFollowerFlag;
    @SerializedName("is_kol")
    private int kolValue;
    /**
     * kolTag, sign and userId start as empty strings, and their setters reject null. userIcon and
     * userNick have no such guard and may be null.
     */
    @SerializedName("kol_tag")
    private String kolTag = "";
    @SerializedName("sign")
    private String sign = "";
    @SerializedName("user_icon")
    private String userIcon;
    @SerializedName("user_id")
    private String userId = "";
    @SerializedName("user_nick")
    private String userNick;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public UserFollowInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getFansCnt() {
        return this.fansCnt;
    }

    public final int getFollowCnt() {
        return this.followCnt;
    }

    public final String getKolTag() {
        return this.kolTag;
    }

    public final int getKolValue() {
        return this.kolValue;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getUserIcon() {
        return this.userIcon;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserNick() {
        return this.userNick;
    }

    /**
     * For example, followedByMe of 1 gives true, while 0 or 2 gives false.
     */
    public final boolean isFollowed() {
        return this.followedByMe == 1;
    }

    public final boolean isFollowingMe() {
        return this.followMe == 1;
    }

    public final boolean isKol() {
        return this.kolValue == 1;
    }

    public final boolean isNewFollower() {
        return this.isNewFollowerFlag == 1;
    }

    /**
     * Clears identity, profile text and the int flags back to empty strings or 0, so isFollowed,
     * isFollowingMe, isKol and isNewFollower all read false afterwards. fansCnt and followCnt keep
     * their values. userIcon and userNick become "" rather than null.
     */
    public final void reset() {
        this.userId = "";
        this.userIcon = "";
        this.userNick = "";
        this.kolValue = 0;
        this.kolTag = "";
        this.sign = "";
        this.followedByMe = 0;
        this.followMe = 0;
        this.isNewFollowerFlag = 0;
    }

    public final void setFansCnt(int i) {
        this.fansCnt = i;
    }

    public final void setFollowCnt(int i) {
        this.followCnt = i;
    }

    /**
     * followedByMe gets 1 for true and 0 for false, which is the value isFollowed() reads back.
     * For example, setFollowed(true) makes isFollowed() return true.
     */
    public final void setFollowed(boolean z) {
        ViewProfileExtensionsKt.toInt(z);
        this.followedByMe = z ? 1 : 0;
        this.isFollowed = z;
    }

    public final void setFollowingMe(boolean z) {
        ViewProfileExtensionsKt.toInt(z);
        this.followMe = z ? 1 : 0;
        this.isFollowingMe = z;
    }

    /**
     * A null argument throws from the Kotlin parameter check, which keeps kolTag non-null. setSign
     * and setUserId guard their fields the same way.
     */
    public final void setKolTag(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.kolTag = str;
    }

    public final void setKolValue(int i) {
        this.kolValue = i;
    }

    public final void setNewFollower(boolean z) {
        ViewProfileExtensionsKt.toInt(z);
        this.isNewFollowerFlag = z ? 1 : 0;
        this.isNewFollower = z;
    }

    public final void setSign(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.sign = str;
    }

    public final void setUserIcon(String str) {
        this.userIcon = str;
    }

    public final void setUserId(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.userId = str;
    }

    public final void setUserNick(String str) {
        this.userNick = str;
    }

    /**
     * Writes nine values in a fixed order, and the Parcel constructor reads them back one for one.
     * fansCnt and followCnt are not written, so a copy made from the Parcel has both counts at 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        parcel.writeString(this.userId);
        parcel.writeString(this.userIcon);
        parcel.writeString(this.userNick);
        parcel.writeInt(this.kolValue);
        parcel.writeString(this.kolTag);
        parcel.writeString(this.sign);
        parcel.writeInt(this.followedByMe);
        parcel.writeInt(this.followMe);
        parcel.writeInt(this.isNewFollowerFlag);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Any new field must be added at
     * the same position in both methods, or every later read would be shifted.
     */
    public UserFollowInfo(Parcel parcel) {
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        String readString = parcel.readString();
        // A null userId read from the Parcel becomes "", and kolTag and sign below are handled the
        // same way. This keeps those three fields non-null, as their setters require.
        this.userId = readString == null ? "" : readString;
        this.userIcon = parcel.readString();
        this.userNick = parcel.readString();
        this.kolValue = parcel.readInt();
        String readString2 = parcel.readString();
        this.kolTag = readString2 == null ? "" : readString2;
        String readString3 = parcel.readString();
        this.sign = readString3 == null ? "" : readString3;
        this.followedByMe = parcel.readInt();
        this.followMe = parcel.readInt();
        this.isNewFollowerFlag = parcel.readInt();
    }
}
