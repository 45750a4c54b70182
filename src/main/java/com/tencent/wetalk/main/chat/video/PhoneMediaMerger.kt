package com.tencent.wetalk.main.chat.video

object PhoneMediaMerger {
    /** Both lists as one, newest first (PhoneMedia sorts by descending sortKey). */
    fun merge(first: List<PhoneMedia>?, second: List<PhoneMedia>?): List<PhoneMedia> =
        (first.orEmpty() + second.orEmpty()).sorted()
}
