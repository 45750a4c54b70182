/*
 * Writes the poster bitmap to a fixed file in the app cache directory on the IO dispatcher and
 * returns that File.
 */
package com.tencent.wetalk.share

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.saveBitmapToLocal

suspend fun SharePosterBody.saveToCache(ctx: Context) = withContext(Dispatchers.IO) {
    File(ctx.cacheDir, "wetalk_share_poster").also { file ->
        file.delete()
        posterBitmap.saveBitmapToLocal(file.absolutePath, recycle = true)
        if (!file.exists()) throw IllegalStateException("Save bitmap failed")
    }
}
