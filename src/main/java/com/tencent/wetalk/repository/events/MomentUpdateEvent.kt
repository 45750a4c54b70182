package com.tencent.wetalk.repository.events

/** Posted when a moment's like and comment state changed on its detail dialog. */
class MomentUpdateEvent(
    val momentId: String,
    val authorId: String,
    val liked: Boolean,
    val likeCount: Int,
    val commentCount: Int,
    val videoCount: Int? = null
)
