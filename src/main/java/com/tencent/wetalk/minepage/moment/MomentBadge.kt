/*
 * Read-only data for a new-moment badge: its fields are set only through the constructor and read
 * through getters.
 */
package com.tencent.wetalk.minepage.moment

import com.tencent.wetalk.httpservice.model.GuildMemberInfo

class MomentBadge(
        private var count: Int = 0,
        private var uid: Long = 0L,
        private var seq: Long = 0L,
        private var memberInfo: GuildMemberInfo? = null
) {

    fun getCountText(): String {
        // Counts of 100 or more show as "99+".
        return if (count > 99) "99+" else count.toString()
    }

    fun getUid(): Long = uid

    fun getSeq(): Long = seq

    fun getCount(): Int = count

    fun getMemberInfo(): GuildMemberInfo? = memberInfo

}
