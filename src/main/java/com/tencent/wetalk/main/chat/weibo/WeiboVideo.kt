/*
 * Holds a nullable cover and link for a video; @Keep preserves the class through code shrinking.
 */
package com.tencent.wetalk.main.chat.weibo

import android.support.annotation.Keep

@Keep
data class WeiboVideo(
    val cover: String?,
    val link: String?
)
