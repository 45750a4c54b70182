/*
 * Live data of voice room members that a coroutine fills on demand: awaitRoomMemberList fetches
 * the list for the stored channel, posts it to observers and also returns it.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.httpservice.model.ChannelInfo
import unnamed.AppLog
import unnamed.VoiceRoomMember2

class VoiceRoomMemberLiveData : LiveData<List<VoiceRoomMember2>>() {

    companion object {
        private val logger: AppLog.TaggedLogger = AppLog.TaggedLogger(VoiceRoomMemberLiveData::class.java.simpleName)
    }

    private lateinit var channelInfo: ChannelInfo

    suspend fun awaitRoomMemberList(): List<VoiceRoomMember2> {
        logger.debug("awaitRoomMemberList")
        // channelInfo is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        val channelInfo = this.channelInfo
        val result = getVoiceRoomMemberList(channelInfo)
        logger.debug("roomMemberList: $result")
        // postValue can be called from any thread; observers receive the list later on the main
        // thread.
        postValue(result)
        return result
    }
}
