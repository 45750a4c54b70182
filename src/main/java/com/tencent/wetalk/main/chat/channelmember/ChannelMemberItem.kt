/*
 * Holds one channel member's profile fields, which Gson fills from the snake_case JSON keys named
 * in each annotation.
 */
package com.tencent.wetalk.main.chat.channelmember

import com.google.gson.annotations.SerializedName

class ChannelMemberItem {

    /**
     * 用户id
     */
    @SerializedName("user_id")
    var userId: String = ""

    /**
     * 用户昵称
     */
    @SerializedName("user_nick")
    var userNick: String = ""

    /**
     * 用户头像
     */
    @SerializedName("user_icon")
    var userIcon: String = ""

    /**
     * 用户的群昵称
     */
    @SerializedName("name_card")
    var nameCard: String = ""

    /**
     * Raw numeric flag; only the value 1 counts as set, as read through isKol.
     */
    @SerializedName("is_kol")
    var kol: Int = 0

    /**
     * Recomputed from kol on every read, so values such as 0, 2 or -1 all give false.
     */
    val isKol: Boolean
        get() = kol == 1

}
