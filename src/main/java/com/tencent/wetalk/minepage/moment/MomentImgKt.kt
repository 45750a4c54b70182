/*
 * Converts a moment image's url, width, height and size into the chat image viewer's model.
 */
package com.tencent.wetalk.minepage.moment

import com.tencent.wetalk.main.chat.image.ViewImageInfo

fun MomentImgInfo.toViewImageInfo(): ViewImageInfo {
    return ViewImageInfo(url, w, h, size)
}
