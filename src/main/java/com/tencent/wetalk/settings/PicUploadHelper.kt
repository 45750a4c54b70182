/*
 * Uploads local image files as multipart form data through the service from getWeTalkService, and
 * builds names for them. Each upload wraps the file with buildImagePart and gets a call from
 * uploadImage, then either blocks on that call or enqueues it with a callback. generateImageName
 * makes unique file names tagged by ImageType.
 */
package com.tencent.wetalk.settings

import com.tencent.wetalk.core.Callback
import com.tencent.wetalk.core.httpservice.DataResponse
import com.tencent.wetalk.core.httpservice.WeTalkDataCall
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.PicInfo
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.UUID

object PicUploadHelper {

    /**
     * description is the tag placed inside names built by generateImageName.
     */
    enum class ImageType(val description: String) {
        RoomCover("img"),
        HeadIcon("head_icon"),
        ChatImage("chat_img"),
        StickerImage("sticker_image"),
        MomentImage("moment_image")
    }

    private fun buildImagePart(imagePath: String, imageName: String): MultipartBody.Part {
        val file = File(imagePath)
        // The part is sent under form field "file" with the given name and an image/jpg content
        // type, whatever the file's real format.
        return MultipartBody.Part.createFormData(
                "file",
                imageName,
                RequestBody.create(MediaType.parse("image/jpg"), file))
    }

    fun uploadImage(imagePath: String, imageName: String): WeTalkDataCall<PicInfo> {
        val imagePart = buildImagePart(imagePath, imageName)
        return getWeTalkService().uploadPic(imagePart)
    }

    fun uploadImageSync(imagePath: String, imageName: String): PicInfo {
        val call = uploadImage(imagePath, imageName)
        // Blocks the current thread; a null result from execute throws a NullPointerException
        // here.
        return call.execute()!!.data
    }

    fun uploadImageAsync(imagePath: String,
                         imageName: String,
                         callback: Callback<DataResponse<PicInfo>>) {
        val call = uploadImage(imagePath, imageName)
        call.enqueue(callback)
    }

    fun generateImageName(type: ImageType, extensionName: String? = null): String {
        val ext = if (extensionName != null) ".$extensionName" else ""
        // For example, HeadIcon with "png" gives wetalk_head_icon_<uuid>.png; a null extension
        // leaves out the dot.
        return "wetalk_${type.description}_${UUID.randomUUID()}$ext"
    }


}
