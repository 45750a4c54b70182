/*
 * Describes a game room as an immutable data class that can travel through a Parcel. writeToParcel
 * writes the fields in constructor order, and createFromParcel reads them back in that same order.
 * Adding, removing or moving a field therefore needs the same change in both methods. The creator
 * is published as CREATOR so the platform can rebuild rooms.
 */
package com.tencent.wetalk.gangup

import android.os.Parcel
import android.os.Parcelable

data class LegoRoom(val roomOwner: String,    //房主名
                    val mapCover: String,     //游戏模式封面
                    val roomName: String,     //房间名
                    val mapType: String,      //游戏模式名
                    val maxPlayerCount: Int,  //最大人数
                    val curPlayerCount: Int,  //当前人数
                    val downloadUrl: String,  //下载地址
                    val redirectUrl: String   //携带信息的拉起地址
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomOwner)
        dest.writeString(mapCover)
        dest.writeString(roomName)
        dest.writeString(mapType)
        dest.writeInt(maxPlayerCount)
        dest.writeInt(curPlayerCount)
        dest.writeString(downloadUrl)
        dest.writeString(redirectUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegoRoom> = LegoRoomCreator()
    }

    class LegoRoomCreator : Parcelable.Creator<LegoRoom> {
        override fun newArray(size: Int): Array<LegoRoom?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): LegoRoom {
            // Each readString is forced non-null with !!, so a parcel that holds a null string at
            // any of these positions makes this throw.
            return LegoRoom(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                    source.readInt(), source.readInt(), source.readString()!!, source.readString()!!)
        }
    }
}
