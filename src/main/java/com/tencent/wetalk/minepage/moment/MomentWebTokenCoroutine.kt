package com.tencent.wetalk.minepage.moment

/**
 * Exposes requestWebToken under the name webToken, with the same inferred return type.
 */
internal suspend fun MomentFragment.webToken() = requestWebToken()
