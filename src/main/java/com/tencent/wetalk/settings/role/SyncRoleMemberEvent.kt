/*
 * Holds a guild id, a role id, member records and a separate Long total.
 */
package com.tencent.wetalk.settings.role

import com.tencent.wetalk.httpservice.model.GuildMemberInfo

data class SyncRoleMemberEvent(val guildId: String, val roleId:String, val list: List<GuildMemberInfo>,val total:Long)
