/*
 * Name plus string list, mapped by Gson from info_name and type_list and carried as a Parcelable
 * inside UserVoiceGameInfo. writeToParcel and the Parcel constructor must keep the same order,
 * name then list; CREATOR rebuilds instances through that constructor.
 */
package com.tencent.wetalk.main.voice.personal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserChnGameCfg implements Parcelable {
    public static final Creator CREATOR = new Creator((DefaultConstructorMarker)null);
    @SerializedName("info_name")
    private String infoName = "";
    @SerializedName("type_list")
    private List<String> typeList;

    public UserChnGameCfg() {
    }

    public final String getInfoName() {
        return this.infoName;
    }

    public final void setInfoName(String infoName) {
        Intrinsics.checkParameterIsNotNull(infoName, "<set-?>");
        this.infoName = infoName;
    }

    public final List<String> getTypeList() {
        return this.typeList;
    }

    public final void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.infoName);
        parcel.writeStringList(this.typeList);
    }

    public UserChnGameCfg(Parcel parcel) {
        // this() runs the field initializers first; the reads below then overwrite them.
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        String name = parcel.readString();
        // A null string in the parcel makes this check throw instead of storing null.
        Intrinsics.checkExpressionValueIsNotNull(name, "parcel.readString()");
        this.infoName = name;
        this.typeList = parcel.createStringArrayList();
    }

    public static final class Creator implements android.os.Parcelable.Creator<UserChnGameCfg> {
        private Creator() {
        }

        /**
         * The marker argument only selects this constructor; its value is not used.
         */
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public UserChnGameCfg createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new UserChnGameCfg(parcel);
        }

        @Override
        public UserChnGameCfg[] newArray(int size) {
            return new UserChnGameCfg[size];
        }
    }
}
