/*
 * Models a guild that Gson parses and that travels between Android components as a Parcelable.
 * Alternate keys let several response shapes fill the same fields. Integer flags back the Boolean
 * views, and each view reads true only when its flag equals 1. The Parcel constructor must read
 * fields in exactly the order and types that writeToParcel writes them. Equality uses only guildId
 * and ownerId, so copies with different names or counts compare equal.
 */
package com.tencent.wetalk.httpservice.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class GuildInfo() : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuildInfo> = object : Parcelable.Creator<GuildInfo> {
            override fun createFromParcel(source: Parcel): GuildInfo = GuildInfo(source)
            override fun newArray(size: Int): Array<GuildInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Gson accepts either the primary key or any alternate; if a response holds several, the one
     * processed last wins.
     */
    @SerializedName(value = "guild_id", alternate = ["id"])
    var guildId: String = ""
    @SerializedName(value = "guild_name", alternate = ["name"])
    var guildName: String? = null
    @SerializedName(value = "guild_logo_url", alternate = ["guild_icon","icon"])
    var guildIcon: String? = null
    @SerializedName("owner_id")
    var ownerId: String? = null
    @SerializedName(value = "system_channel_id", alternate = ["default_channel_id"])
    var systemChannelId: String? = null
    @SerializedName("guild_brief")
    var guildDescription: String? = null
    @SerializedName(value = "guild_member_count", alternate = ["member_count"])
    var memberCount: Int = 0

    @SerializedName("join_type")
    var joinType: Int = 0

    @SerializedName(value = "is_joined", alternate = ["joined"])
    var joined: Int = 0
    var hasJoined: Boolean
        get() = joined == 1
        set(value) {
            joined = if (value) 1 else 0
        }

    @SerializedName("new_msg")
    var newMsg: Int = 0
    var hasNewMsg: Boolean
        get() = newMsg == 1
        set(value) {
            // Setting false stores 2, not 0, while the getter treats every value other than 1 as
            // false.
            newMsg = if (value) 1 else 2
        }

    /**
     * 公告
     */
    @SerializedName(value = "notice", alternate = ["announcement"])
    var notice: String = ""

    /**
     * 频道分区列表
     */
    @SerializedName(value = "topic_info",alternate = ["topics"])
    var topicInfoList: List<TopicInfo>? = null

    /**
     * 频道类型
     */
    @SerializedName("guild_type")
    var guildType: Int = 0

    @SerializedName("is_kol")
    var kolValue: Int = 0
    val isKol: Boolean
        get() = kolValue == 1

    val isOfficial: Boolean
        get() = guildType == 1

    @SerializedName("can_video")
    var canVideo: Int = 0

    /**
     * 频道参与人数人数
     */
    @SerializedName("online_count")
    var onlineCount: Int = -1

    /**
     * Yields an empty list rather than null when no topic list was parsed or assigned.
     */
    val topicIds: List<Int>
        get() = if (topicInfoList != null) {
            topicInfoList!!.map { it.topicId }
        } else {
            arrayListOf()
        }

    constructor(source: Parcel) : this() {
        // readString can return null, so the non-null fields fall back to an empty string.
        guildId = source.readString() ?: ""
        guildName = source.readString()
        guildIcon = source.readString()
        ownerId = source.readString()
        systemChannelId = source.readString()
        guildDescription = source.readString()
        memberCount = source.readInt()
        onlineCount = source.readInt()
        joinType = source.readInt()
        notice = source.readString() ?: ""
        joined = source.readInt()
        // Always builds a non-null list, so a guild written with a null topicInfoList is read back
        // with an empty one.
        topicInfoList = ArrayList<TopicInfo>().apply { source.readTypedList(this, TopicInfo.CREATOR) }
        guildType = source.readInt()
        kolValue = source.readInt()
        canVideo = source.readInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // GuildInfo even with matching ids.
        if (javaClass != other?.javaClass) return false

        other as GuildInfo

        if (guildId != other.guildId) return false
        if (ownerId != other.ownerId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = guildId.hashCode()
        // Combines the same two fields that equals checks; a null ownerId contributes 0.
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        return result
    }

    /**
     * The write order here is the contract for the Parcel constructor; adding a field means adding
     * it at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guildId)
        dest.writeString(guildName)
        dest.writeString(guildIcon)
        dest.writeString(ownerId)
        dest.writeString(systemChannelId)
        dest.writeString(guildDescription)
        dest.writeInt(memberCount)
        dest.writeInt(onlineCount)
        dest.writeInt(joinType)
        dest.writeString(notice)
        dest.writeInt(joined)
        dest.writeTypedList(topicInfoList)
        dest.writeInt(guildType)
        dest.writeInt(kolValue)
        dest.writeInt(canVideo)
    }

    override fun describeContents(): Int {
        // Returns 0 because only strings, ints and a typed list are written, with no file
        // descriptors.
        return 0
    }
}
