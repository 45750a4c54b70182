/*
 * Uploads a video with its thumbnail, blocking the calling thread until the suspend upload
 * finishes and reporting progress on the message and to session listeners. The result goes into
 * the shared Ref so VideoPayloadFiller can later fill the payload, and the returned sign is the
 * task's result.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.main.chat.video.MediaFileUtils
import com.tencent.wetalk.main.chat.video.VideoMessagePayload
import com.tencent.wetalk.main.chat.video.VideoUploader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import unnamed.UploadTask

/**
 * 视频上传
 *
 * @property message 上传进度被更新的消息
 */
class VideoUploadTask internal constructor(private val session: ChatSession,
                               private val payload: VideoMessagePayload, private val ref: Ref.ObjectRef<VideoUploader.UploadResult?>, val message: LMMessage) : UploadTask() {
    override fun doUpload(imgUrl: String?): String {
        // Both local paths must be set, and a thumbnail that is not a valid image stops the task
        // before any upload.
        if (MediaFileUtils.isValidImage(payload.localThumbPath)) {
            runBlocking {
                ref.element = VideoUploader.upload(payload.localVideoPath!!, payload.localThumbPath!!) { percent ->
                    message.imgUploadingPercent = percent
                    session.messageListeners.forEach {
                        it.onMessageError(session, message, null)
                    }
                }
            }
            // A code of 0 marks success, while a null result or any other code throws.
            if (ref.element?.code == 0) {//视频上传成功
                return ref.element!!.sign!!
            } else {
                throw IllegalArgumentException("video upload failed!")
            }
        } else {
            throw IllegalArgumentException("video's thumb is invalid!")
        }
    }
}
