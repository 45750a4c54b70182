/*
 * Uploads a chat image by optionally compressing the file with Luban, recording the resulting path
 * on the message as its thumbnail, then uploading synchronously and returning the remote URL.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.main.chat.image.ImageMessagePayload
import com.tencent.wetalk.settings.PicUploadHelper
import top.zibin.luban.Luban
import unnamed.UploadTask

/**
 * 图片上传任务
 *
 * @property message 缩略图路径被更新的消息
 */
class ImageUploadTask internal constructor(private val payload: ImageMessagePayload, val message: LMMessage) : UploadTask() {
    override fun doUpload(thumbPath: String?): String {
        var imageFilePath = thumbPath
        // When compression applies, ignoreBy(100) leaves files below 100 KB uncompressed, and a
        // null result from get leaves imageFilePath null, which throws at the !! below.
        if (payload.shouldCompress()) {
            // 校验通过，进行压缩
            imageFilePath = Luban.with(CoreApplication.get())
                .load(thumbPath)
                .ignoreBy(100).get(thumbPath)?.absolutePath
        }
        //将压缩后图片路径加入msg
        message.thumbPath = imageFilePath
        //开始上传操作
        val result = PicUploadHelper.uploadImageSync(imageFilePath!!,
            PicUploadHelper.generateImageName(PicUploadHelper.ImageType.ChatImage, payload.format()))
        return result!!.url
    }
}
