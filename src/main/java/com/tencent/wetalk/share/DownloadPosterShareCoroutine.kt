/*
 * Saves the bitmap of a poster body through MediaUtils.savePictureAsync and turns the outcome into
 * a ShareResult. The cast, the bitmap load and the save all run inside one try, so a body that
 * isn't a SharePosterBody, a failed load or an exception from the save each returns early as an
 * unavailable result carrying the exception.
 */
package com.tencent.wetalk.share

import android.support.v4.app.SupportActivity
import com.tencent.wetalk.R
import com.tencent.wetalk.app.MediaUtils

internal class DownloadPosterShareCoroutine(private val activity: SupportActivity,
                                            private val body: ShareBody) {

    suspend operator fun invoke(): ShareResult {
        val result = try {
            @Suppress("NAME_SHADOWING")
            val body = body as SharePosterBody
            val bitmap = body.loadBitmap()
            MediaUtils.savePictureAsync(activity, bitmap, false)
        } catch (e: Throwable) {
            return ShareResult.Companion.unavailable(activity.getString(R.string.save_picture_failed)).apply {
                throwable = e
            }
        }
        // Only the first element of the returned pair decides the outcome, and a false value gives
        // an unavailable result with no throwable attached.
        return if (result.first)
            ShareResult.Companion.success(activity.getString(R.string.save_picture_success))
        else
            ShareResult.Companion.unavailable(activity.getString(R.string.save_picture_failed))
    }
}
