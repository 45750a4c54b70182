/*
 * Recomputes the current user's permission bits whenever the guild's role list changes, and writes
 * them back into the cached member record. If no member record is loaded yet, it only starts a
 * fetch of the member info.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import com.tencent.wetalk.httpservice.model.GuildMemberInfo

class GuildPermissionObserver(private val selfMemberInfoSource: MutableLiveData<GuildMemberInfo>,
                                 private val guildId: String,
                                 private val guildInfoId: String,
                                 private val userId: String) : Observer<GuildRoleInfo> {
    override fun onChanged(roleInfo: GuildRoleInfo?) {
        if (roleInfo == null) {
            return
        }
        val selfMember = selfMemberInfoSource.value
        if (selfMember == null) {
            GuildMemberInfoRepo.fetchAsync(guildId)
            return
        }
        val guildInfo = GuildInfoRepo.loadData(guildInfoId).value
        // The update is skipped while the guild info has no loaded value, and for the guild owner.
        // For example, roles with permissions 0b01 and 0b10 give 0b11.
        if (guildInfo != null && guildInfo.ownerId != userId) {
            val roles = selfMember.roleIdList
            val permissions = roleInfo.computePermissions(roles)
            selfMember.permissions = permissions
            GuildMemberInfoRepo.updateCache(selfMember, false)
        }
    }
}
