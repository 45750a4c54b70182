/*
 * Converts a repository UserProfile2 into the chat UserProfile, copying id, nickname, head URL and
 * kol value; null maps to null.
 */
package com.tencent.wetalk.main.chat

import android.arch.core.util.Function
import unnamed.UserProfile2

internal object UserProfileMapper : Function<UserProfile2, UserProfile?> {
    override fun apply(input: UserProfile2?): UserProfile? {
        return if (input != null) {
            UserProfile(input.userId, input.nickName, input.headUrl, input.kolValue)
        } else {
            null
        }
    }
}
