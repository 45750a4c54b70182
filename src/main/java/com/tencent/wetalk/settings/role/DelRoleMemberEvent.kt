package com.tencent.wetalk.settings.role

/**
 * Carries only user ids, not full member records.
 */
data class DelRoleMemberEvent(val guildId: String, val roleId:String, val userIdList: List<String>)
