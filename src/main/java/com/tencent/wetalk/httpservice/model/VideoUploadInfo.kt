package com.tencent.wetalk.httpservice.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The signature the video upload asks for (gchat_uploadsvr/get_upload_sig). */
@Keep
class VideoUploadInfo {
    @SerializedName("sign")
    var sign: String? = null
}
