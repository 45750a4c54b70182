package com.tencent.wetalk.main.voice.base

/**
 * Voice session operations. The suspend ones deliver their result when they resume.
 */
interface VoiceSessionApi {
    suspend fun checkSpeaking(): Boolean?

    /**
     * This is the only query here that returns at once.
     */
    val elapsedTime: Long

    suspend fun getOnlineCount(): Int

    suspend fun getSeatCount(): Int

    suspend fun getTotalTime(): Long

    suspend fun getUserCount(): Int

    suspend fun leaveSeat()

    fun resetSession()

    suspend fun setSeatLocked(locked: Boolean)

    suspend fun setSpeaking(speaking: Boolean)

    fun startSession()

    fun endSession()

    suspend fun stopSession()
}
