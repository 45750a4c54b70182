/*
 * Holds one tab entry (vid, name, source) that Gson fills from JSON and that can be written to and
 * rebuilt from a Parcel. Only the name is readable, for the tab label in VoiceTapListAdapter.
 */
package com.tencent.wetalk.main.chat.voicewebview.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class VedioTapInfo implements Parcelable {

    @SerializedName("vid")
    private String vid;

    @SerializedName("name")
    private String name;

    @SerializedName("source")
    private int source;


    public final String getName() {
        return this.name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the Parcel constructor reads them, so the two must change
        // together.
        dest.writeString(this.vid);
        dest.writeString(this.name);
        dest.writeInt(this.source);
    }

    public VedioTapInfo(Parcel parcel) {
        this.vid = parcel.readString();
        this.name = parcel.readString();
        this.source = parcel.readInt();

    }

    public VedioTapInfo() {

    }

    public static final VedioTapInfo.VedioTapInfoCreator CREATOR = new VedioTapInfoCreator();

    public static final class VedioTapInfoCreator implements Parcelable.Creator<VedioTapInfo> {
        @Override
        public VedioTapInfo createFromParcel(Parcel parcel) {
            return new VedioTapInfo(parcel);
        }

        @Override
        public VedioTapInfo[] newArray(int i) {
            return new VedioTapInfo[i];
        }
    }

}
