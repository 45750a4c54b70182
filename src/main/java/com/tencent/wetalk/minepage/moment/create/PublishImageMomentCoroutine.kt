/*
 * Uploads each image in the adapter in order, compressing eligible ones first, and collects its
 * URL, dimensions and file size before publishing the moment. Any failed upload stops the loop and
 * hides the progress.
 */
package com.tencent.wetalk.minepage.moment.create

import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.minepage.moment.MomentImgInfo
import java.io.File
import top.zibin.luban.Luban

internal suspend fun CreateMomentActivity.publishImageMomentCoroutine(msg: String) {
    val imgList = ArrayList<MomentImgInfo>()
    val size = momentDataAdapter.mediaCount
    for (i in 0 until size) {
        val media = momentDataAdapter.getItem(i)
        // compress non-gif images, falling back to the original file
        val path = if (!media.isSelected && !media.format.equals("gif", true)) {
            try {
                Luban.with(CoreApplication.get()).apply {
                    load(media.mediaUri)
                    // Luban leaves files under 100 KB uncompressed. If compression throws, the
                    // result is null and the original URI is used.
                    ignoreBy(100)
                }.get(media.mediaUri)
            } catch (e: Throwable) {
                null
            }?.absolutePath ?: media.mediaUri
        } else {
            media.mediaUri
        }
        // Size is 0 when the path is not an existing file.
        val imageSize = File(path).takeIf { it.exists() }?.length() ?: 0
        // upload pic
        val uploadResult = uploadImage(path, media)
        // One failed upload abandons all images already uploaded.
        if (uploadResult == null) {
            runOnUiThread(HideProgressRunnable(this))
            return
        }
        imgList.add(MomentImgInfo(uploadResult.url, media.width, media.height, imageSize))
    }
    // Only reached with an empty list when the adapter holds no media.
    if (imgList.size <= 0) {
        // no pic upload
        runOnUiThread(UploadPicFailRunnable(this))
        return
    }
    // publish moment
    doPublishMoment(msg, imgList, null)
}
