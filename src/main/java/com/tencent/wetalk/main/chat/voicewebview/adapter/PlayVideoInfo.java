/*
 * Carries one voice item from a JSON response into the list adapters: Gson fills the private
 * fields by the key in each SerializedName, and the Parcelable methods let the object travel in a
 * Parcel. writeToParcel and the Parcel constructor move the same nine fields in the same order, so
 * adding or reordering a field means changing both. Apart from setIsAdd, the object is read only
 * through its getters.
 */
package com.tencent.wetalk.main.chat.voicewebview.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PlayVideoInfo implements Parcelable {

    @SerializedName("vid")
    private String vid;

    @SerializedName("origin_vid")
    private String originVid;

    @SerializedName("name")
    private String name;


    @SerializedName("duration")
    private int duration;

    @SerializedName("source")
    private int source;

    @SerializedName("url")
    private String url;

    @SerializedName("pic_url")
    private String picUrl;

    /**
     * AddVoiceListAdapter reads 1 as added and 2 as loading; setIsAdd changes it after parsing.
     */
    @SerializedName("is_add")
    private int isAdd;

    @SerializedName("author_name")
    private String authorName;

    public final void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOriginVid() {
        return this.originVid;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final String getVid() {
        return this.vid;
    }

    public final int getIsAdd() { return this.isAdd; }

    public final String getAuthorName() {return this.authorName;}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel is read back by position, not by name, so this order must match the constructor
     * below field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vid);
        dest.writeString(this.originVid);
        dest.writeString(this.name);
        dest.writeInt(this.duration);
        dest.writeInt(this.source);
        dest.writeString(this.url);
        dest.writeString(this.picUrl);
        dest.writeInt(this.isAdd);
        dest.writeString(this.authorName);
    }

    public static final class PlayVideoInfoCreator implements Parcelable.Creator<PlayVideoInfo> {
        @Override
        public PlayVideoInfo createFromParcel(Parcel parcel) {
            return new PlayVideoInfo(parcel);
        }

        @Override
        public PlayVideoInfo[] newArray(int i) {
            return new PlayVideoInfo[i];
        }
    }

    public PlayVideoInfo(Parcel parcel) {
        this.vid = parcel.readString();
        this.originVid = parcel.readString();
        this.name = parcel.readString();
        this.duration = parcel.readInt();
        this.source = parcel.readInt();
        this.url = parcel.readString();
        this.picUrl = parcel.readString();
        this.isAdd = parcel.readInt();
        this.authorName = parcel.readString();
    }

    /**
     * Gson uses a no-argument constructor when one exists, then sets the fields directly.
     */
    public PlayVideoInfo() {

    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object from a Parcel.
     */
    public static final PlayVideoInfo.PlayVideoInfoCreator CREATOR = new PlayVideoInfoCreator();
}
