package com.tencent.wetalk.main.chat

import android.support.annotation.Keep
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import unnamed.Qj

@Keep
data class MessageDraft(
    @Qj("text")
    val text: String?,
    @Qj("atList")
    val atList: List<AtMemberSpan>?,
    @Qj("isFullScreen")
    val isFullScreen: Boolean
)
