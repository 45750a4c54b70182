package com.tencent.wetalk.notice

import android.support.text.emoji.widget.EmojiAppCompatEditText
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.main.chat.video.PhoneMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import unnamed.StringUtils

/**
 * Publishes the notice: the selected image (if any) is compressed unless it is a GIF
 * or flagged to be sent as-is, then uploaded; finally the trimmed text is submitted
 * together with the uploaded image info (null when there is no image or the upload failed).
 */
internal suspend fun CreateNoticeActivity.publishNotice() {
    hideKeyboard()
    val contentEditText = findViewById<EmojiAppCompatEditText>(ViewIds.noticeMsg)
    val content = StringUtils.trim(contentEditText.text.toString()).toString()
    var imgInfo: NoticeImgInfo? = null
    showProgress(false)
    val mediaBean: PhoneMedia? = selectedMedia
    if (mediaBean != null) {
        withContext(Dispatchers.IO) {
            // Selected media and GIFs are uploaded unchanged; any other image is compressed first.
            val uri = if (mediaBean.selected || StringUtils.matches(mediaBean.format, "gif", true)) {
                mediaBean.mediaUri
            } else {
                val c = com.tencent.wetalk.core.CoreApplication.get()
                val compressor = Luban.with(c)
                compressor.load(mediaBean.mediaUri)
                compressor.ignoreBy(100)
                // If compression yields no file, the original uri is uploaded instead.
                compressor.get(mediaBean.mediaUri)?.absolutePath ?: mediaBean.mediaUri
            }
            // Size is read from the uploaded file, or 0 if it no longer exists. A null upload
            // result leaves imgInfo null.
            uploadImage(uri)?.let { imgResponse ->
                val size = File(uri).takeIf { it.exists() }?.length() ?: 0L
                imgInfo = NoticeImgInfo(
                    imgResponse.url,
                    mediaBean.width,
                    mediaBean.height,
                    size
                )
            } ?: run {
                // This block runs on the IO dispatcher, so hiding the progress must go through the
                // UI thread.
                runOnUiThread(HideProgressRunnable(this@publishNotice))
            }
        }
    }
    // The notice is still submitted with a null imgInfo when there is no image or the upload
    // failed.
    submitNotice(content, imgInfo)
}
