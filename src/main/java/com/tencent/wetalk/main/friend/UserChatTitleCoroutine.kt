/*
 * Sets the activity title to a user's nickname; a failed or null lookup leaves it unchanged.
 */
package com.tencent.wetalk.main.friend

import com.tencent.wetalk.repository.SuperAdminRepo

suspend fun UserChatActivity.loadTitle(userId: String) {
    val friendInfo = runCatching { SuperAdminRepo.INSTANCE.awaitData(userId) }.getOrNull()
    friendInfo?.let { title = it.nickName }
}
