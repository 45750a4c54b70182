/*
 * Describes a role group in an online member list, with its name, member count and a float
 * identityType that sets its sort position. Equality and hashing use only roleId, while compareTo
 * orders by identityType, so two groups can compare as 0 without being equal.
 */
package com.tencent.wetalk.httpservice.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RoleOnlineInfo : Comparable<RoleOnlineInfo> {

    companion object {

        const val ROLE_ID_OWNER = "10000"

        const val ROLE_ID_BOT = "10000.5"

        const val ROLE_ID_MEMBER = "20000"

        const val ROLE_ID_OFFLINE = "30000"

        const val ROLE_NAME_OWNER = "房主"

        const val ROLE_NAME_BOT = "BOT"

        const val ROLE_NAME_MEMBER = "成员"

        const val ROLE_NAME_OFFLINE = "离线"

        const val ROLE_COUNT_OWNER = 1

        /**
         * Sorting by ascending identityType puts the owner (0.0) first, then the bot (0.1), then
         * members (3.0), and offline last at Int.MAX_VALUE as a float.
         */
        const val ROLE_TYPE_OWNER = 0.0f

        const val ROLE_TYPE_BOT = 0.1f

        const val ROLE_TYPE_OFFLINE = Int.MAX_VALUE.toFloat()

        const val ROLE_TYPE_MEMBER = 3f

    }

    @SerializedName("num")
    var roleCount: Int = 0

    @SerializedName(value = "role_name", alternate =["name"])
    var roleName: String? = null

    //角色标识
    @SerializedName("role_id")
    var roleId:String = ""

    @SerializedName("online_status")
    var onlineStatus = 1

    @SerializedName("identity_type")
    var identityType = RoleOnlineInfo.ROLE_TYPE_MEMBER

    /**
     * Copies id, status, name and count. identityType, and with it the sort position, stays as it
     * was.
     */
    fun copy(otherInfo: RoleOnlineInfo) {
        roleId = otherInfo.roleId
        onlineStatus = otherInfo.onlineStatus
        roleName = otherInfo.roleName
        roleCount = otherInfo.roleCount
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other == null || other.javaClass != RoleOnlineInfo::class.java) return false

        val info = other as RoleOnlineInfo?

        return roleId == info!!.roleId
    }

    override fun hashCode(): Int {
        return roleId.hashCode()
    }


    override fun compareTo(other: RoleOnlineInfo): Int {
        return identityType.compareTo(other.identityType)
    }
}
