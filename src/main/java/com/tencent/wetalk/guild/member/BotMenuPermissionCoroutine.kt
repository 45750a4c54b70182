/*
 * Looks up the signed-in user's member state through loadMemberState with 4 and returns its
 * answer.
 */
package com.tencent.wetalk.guild.member

import com.tencent.wetalk.core.CoreContext

suspend fun RoomMemberMenuHelper.botMenuPermission(): Boolean {
  val authManager = CoreContext.getWGAuthManager()
  val userId: String = authManager.userId
  return loadMemberState(userId, 4)
}
