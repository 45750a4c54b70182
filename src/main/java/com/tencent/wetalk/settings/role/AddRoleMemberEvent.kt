/*
 * Immutable value pairing a guild id and role id with a list of GuildMemberInfo records.
 */
package com.tencent.wetalk.settings.role

import com.tencent.wetalk.httpservice.model.GuildMemberInfo

data class AddRoleMemberEvent(val guildId: String, val roleId:String, val list: List<GuildMemberInfo>)
