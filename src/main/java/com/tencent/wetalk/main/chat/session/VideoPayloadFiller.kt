/*
 * Copies the video upload result held in a shared Ref into the payload, stores the payload on the
 * message and returns its JSON form; the Ref must already be filled, as VideoUploadTask does after
 * a successful upload.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.main.chat.MessagePayloadSerializer
import com.tencent.wetalk.main.chat.MessagePayloadKt
import com.tencent.wetalk.main.chat.video.VideoMessagePayload
import com.tencent.wetalk.main.chat.video.VideoUploader
import kotlin.jvm.internal.Ref
import unnamed.PayloadBuilder

/**
 * 填充视频消息，并生成json字符串
 */
internal class VideoPayloadFiller(private val message: LMMessage,
                                  private val payload: VideoMessagePayload, private val ref: Ref.ObjectRef<VideoUploader.UploadResult?>) : PayloadBuilder {
    override fun build(imgUrl: String?, uploadPath: String?): String? {
        // Note the mapping: sign becomes videoUrl and uploadUrl becomes thumbUrl.
        payload.videoUrl = ref.element!!.sign
        payload.thumbUrl = ref.element!!.uploadUrl
        payload.fieldId = ref.element!!.fileId
        return MessagePayloadKt.setPayload(message, payload).let {
            return MessagePayloadSerializer.videoPayloadToJson(payload)
        }
    }
}
