/*
 * Builds the poster bitmap from the non-null picture and remote URL on the Default dispatcher.
 */
package com.tencent.wetalk.share

import android.graphics.Bitmap
import com.tencent.wetalk.main.chat.share.SharePosterGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SharePosterBody.generatePosterAsync(): Bitmap? = withContext(Dispatchers.Default) {
    SharePosterGenerator.createPosterBitmap(picture!!, remoteUrl)
}
