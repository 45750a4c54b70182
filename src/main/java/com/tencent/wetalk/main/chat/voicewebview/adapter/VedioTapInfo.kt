/*
 * Holds one video category's id and name as parsed by Gson, and passes them through a Parcel. The
 * category id is written first and then the name, and the Parcel constructor reads them back in
 * that same order.
 */
package com.tencent.wetalk.main.chat.voicewebview.adapter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 视频栏目信息
 */
class VedioTapInfo(): Parcelable{
    /**
     * 视频分类id
     */
    @SerializedName("vid")
    private var vid:String? = null
    /**
     * 视频分类名字
     */
    @SerializedName("name")
    var name:String? = null
        private set

    /**
     * Must read in the same order as writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        vid = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vid)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val  CREATOR = VedioTapInfoCreator()
    }
    /**
     * Exposed through the JvmField CREATOR for Android's Parcelable lookup.
     */
    class  VedioTapInfoCreator : Parcelable.Creator<VedioTapInfo>{
        override fun createFromParcel(parcel: Parcel):VedioTapInfo  = VedioTapInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<VedioTapInfo>(size)
    }
}
