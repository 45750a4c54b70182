/*
 * Writes the non-null poster bitmap to a fixed external cache path on the IO dispatcher and
 * returns that path.
 */
package com.tencent.wetalk.share

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.saveBitmapToLocal

suspend fun SharePosterBody.saveToExternalCache(ctx: Context): String = withContext(Dispatchers.IO) {
    val target = File(ctx.externalCacheDir, "share_poster").absolutePath
    posterBitmap!!.saveBitmapToLocal(target, recycle = true)
    target
}
