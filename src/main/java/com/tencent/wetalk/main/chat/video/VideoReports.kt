/*
 * Logs each play event with its parameters, then sends a moment play request built from the
 * moment_id, author_id and video_url pairs. isFirst is only logged and does not change what is
 * sent.
 */
package com.tencent.wetalk.main.chat.video

import com.tencent.qqgamemi.log.ALog
import com.tencent.wetalk.httpservice.MomentVideoPlay
import com.tencent.wetalk.httpservice.getWeTalkService

object VideoReports {
    private val logger = ALog.ALogger("VideoReports")

    private fun logParams(isFirst: Boolean, params: List<Pair<String, String>>) {
        logger.d("isFirst=$isFirst")
        params.forEach {
            logger.d("${it.first}=${it.second}")
        }
    }

    fun reportPlayEvent(isFirst: Boolean, params: List<Pair<String, String>>) {
        logParams(isFirst, params)
        MomentPlayReporter.sendMomentPlay(params)
    }

    object MomentPlayReporter {
        fun sendMomentPlay(params: List<Pair<String, String>>): Boolean {
            // find takes the first pair with a given key, so later duplicates are ignored; a
            // missing video_url stays null and is still sent.
            val momentId = params.find { it.first == "moment_id" }?.second
            val authorId = params.find { it.first == "author_id" }?.second
            val videoUrl = params.find { it.first == "video_url" }?.second
            if (momentId.isNullOrBlank() || authorId.isNullOrBlank()) {
                return false
            }
            getWeTalkService().momentVideoPlay(MomentVideoPlay(momentId, authorId, videoUrl)).enqueue(null)
            return true
        }
    }
}
