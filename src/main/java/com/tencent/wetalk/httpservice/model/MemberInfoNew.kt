/*
 * Describes a channel member that Gson parses and that Android components pass around as a
 * Parcelable. The boolean properties read the raw integer states from the server. Identity rests
 * only on userId, so equals and hashCode ignore every other field. The Parcel constructor and
 * writeToParcel must keep the same field order, and copy moves that same set of fields onto an
 * existing instance.
 */
package com.tencent.wetalk.httpservice.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.hasContent

@Keep
class MemberInfoNew: Parcelable {

    companion object {

        const val BOT_PREFIX = "bot_"

        @JvmField
        val CREATOR: Parcelable.Creator<MemberInfoNew> = MemberInfoNewCreator()

    }

    constructor()

    /**
     * Reads in exactly the order writeToParcel writes. channelId, permissions and the two global
     * states are not in the parcel, so they keep their defaults here.
     */
    constructor(source: Parcel) : this() {
        userId = source.readString()
        userNick = source.readString()
        userIcon = source.readString()
        roleId = source.readString()
        onlineStatus = source.readInt()
        identityType = source.readInt()
        chatFlag = source.readInt()
        nameCard = source.readString()
        muteTextState = source.readInt()
        forbidMicState = source.readInt()
        kolValue = source.readInt()
    }

    @SerializedName("channel_id")
    var channelId: String? = null

    @SerializedName("global_forbid_state")
    var globalForbidState: Int = 0

    @SerializedName("global_mute_state")
    var globalMuteState: Int = 0

    @SerializedName("permissions")
    var permissions: Long = 0

    //用户在线状态
    @SerializedName("online_status")
    var onlineStatus = 1

    //用户身份类型
    @SerializedName("identity_type")
    var identityType = RoleOnlineInfo.ROLE_TYPE_MEMBER.toInt()

    //是否可发起会话
    @SerializedName("chat_launch_flag")
    var chatFlag = 1

    /**
     * Gson fills this from user_id, or from member_account when that is the key present in the
     * JSON.
     */
    @SerializedName(value = "user_id", alternate = ["member_account"])
    var userId: String? = null

    @SerializedName("user_nick")
    var userNick: String? = null

    @SerializedName("user_icon")
    var userIcon: String? = null

    @SerializedName("role_id")
    var roleId: String? = null

    @SerializedName("name_card")
    var nameCard: String? = null

    @SerializedName("mute_state")
    var muteTextState = 0

    @SerializedName("forbid_state")
    var forbidMicState = 0

    @SerializedName("is_kol")
    var kolValue: Int = 0

    /**
     * Zero means online, so a new instance with the default status 1 reads as offline.
     */
    val isOnline: Boolean
        get() = onlineStatus == 0

    val isKOL: Boolean
        get() = kolValue != 0

    /**
     * 是否是机器人
     */
    val isBot: Boolean
        get() = userId?.startsWith(BOT_PREFIX, true) ?: false

    /**
     * 全局禁麦
     */
    val isGlobalForbid: Boolean
        get() = globalForbidState == 1

    /**
     * 全局禁言
     */
    val isGlobalMute: Boolean
        get() = globalMuteState == 1

    /**
     * 是否禁言
     */
    val isMuteText: Boolean
        get() = muteTextState == 1

    /**
     * 是否禁麦
     */
    val isForbidMic: Boolean
        get() = forbidMicState == 1

    /**
     * Overwrites this instance in place with the same fields the parcel carries. channelId,
     * permissions and the global states are left as they were.
     */
    fun copy(otherInfo: MemberInfoNew) {
        userId = otherInfo.userId
        userNick = otherInfo.userNick
        userIcon = otherInfo.userIcon
        roleId = otherInfo.roleId
        onlineStatus = otherInfo.onlineStatus
        identityType = otherInfo.identityType
        chatFlag = otherInfo.chatFlag
        nameCard = otherInfo.nameCard
        muteTextState = otherInfo.muteTextState
        forbidMicState = otherInfo.forbidMicState
        kolValue = otherInfo.kolValue
    }

    /**
     * Members with the same userId are equal even when nick, card or states differ. Two members
     * whose userId is null are also equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other == null || other.javaClass != MemberInfoNew::class.java) return false

        val min = other as MemberInfoNew?

        return userId == min!!.userId

    }

    override fun hashCode(): Int {
        return userId?.hashCode() ?: 0
    }

    /**
     * Prefers the name card, then the nickname, and falls back to the fixed label when hasContent
     * rejects both.
     */
    val displayName: String
        get() = when {
            nameCard.hasContent() -> nameCard!!
            userNick.hasContent() -> userNick!!
            else -> "用户"
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(userNick)
        dest.writeString(userIcon)
        dest.writeString(roleId)
        dest.writeInt(onlineStatus)
        dest.writeInt(identityType)
        dest.writeInt(chatFlag)
        dest.writeString(nameCard)
        dest.writeInt(muteTextState)
        dest.writeInt(forbidMicState)
        dest.writeInt(kolValue)
    }
}
