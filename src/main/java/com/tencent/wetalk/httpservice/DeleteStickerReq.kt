package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class DeleteStickerReq(
    @Qj("user_id") var userId : String
)
