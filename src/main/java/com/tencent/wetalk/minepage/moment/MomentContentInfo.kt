/*
 * Parsed JSON body of a moment, holding text, an image list or video info. getType picks the
 * moment type from whichever part is present.
 */
package com.tencent.wetalk.minepage.moment

import android.support.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/*
    文字、图片、视频（Type为1、2、3）
     */
@Keep
class MomentContentInfo(
        @SerializedName("msg")
        var msg: String?,
        @SerializedName("img_list")
        var imgList: List<MomentImgInfo>?,
        @SerializedName("video_info")
        var videoInfo: MomentVideoInfo?
) {

    fun getType(): Int {
        return when {
            // Images take priority: a body with both images and video counts as TYPE_TEXT_PIC. A
            // missing or blank video url falls back to TYPE_TEXT.
            !imgList.isNullOrEmpty() -> MomentInfo.TYPE_TEXT_PIC
            videoInfo?.url?.isNotBlank() == true -> MomentInfo.TYPE_TEXT_VIDEO
            else -> MomentInfo.TYPE_TEXT
        }
    }

    companion object {
        fun parse(json: String): MomentContentInfo? {
            // Malformed JSON returns null instead of throwing.
            return runCatching {
                Gson().fromJson(json, MomentContentInfo::class.java)
            }.getOrNull()
        }
    }
}
