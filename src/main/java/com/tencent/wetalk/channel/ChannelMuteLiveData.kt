/*
 * Derives a user's mute flags in one channel from two repository LiveData sources, the channel
 * info and the user's guild member info, and folds them into a UserMuteState bitmask. The source
 * observers are attached only while this LiveData has active observers and are removed when it
 * goes inactive. A change on either source triggers a recompute that uses the other source's
 * latest value.
 */
package com.tencent.wetalk.channel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.voice.isMemberAllowedSpeaking
import com.tencent.wetalk.repository.ChannelInfoRepo
import com.tencent.wetalk.repository.GuildMemberInfoRepo
import unnamed.AppLog

class ChannelMuteLiveData(private val userId: String, private val channelId: String, private val guildId: String) : LiveData<UserMuteState>() {

    private val channelInfoLiveData: LiveData<ChannelInfo>
    private val guildMemberLiveData: LiveData<GuildMemberInfo>
    private val memberObserver: Observer<GuildMemberInfo?>
    private val channelObserver: Observer<ChannelInfo?>

    init {
        channelInfoLiveData = ChannelInfoRepo.run { loadData(buildChannelKey(guildId, channelId)) }
        guildMemberLiveData = GuildMemberInfoRepo.run { loadData(getKey(guildId, userId)) }
        // Each observer pairs its fresh value with the other source's last cached value, so an
        // update from either side is enough to recompute.
        memberObserver = Observer { computeMuteState(channelInfoLiveData.value, it) }
        channelObserver = Observer { computeMuteState(it, guildMemberLiveData.value) }
    }

    override fun onActive() {
        super.onActive()
        channelInfoLiveData.observeForever(channelObserver)
        guildMemberLiveData.observeForever(memberObserver)
    }

    override fun onInactive() {
        super.onInactive()
        channelInfoLiveData.removeObserver(channelObserver)
        guildMemberLiveData.removeObserver(memberObserver)
    }

    private fun computeMuteState(channelInfo: ChannelInfo?, memberInfo: GuildMemberInfo?) {
        // Stays 0 until both sources have a value, so a missing channel or member reads as not
        // muted.
        var mask = 0x00
        if (channelInfo != null && memberInfo != null) {
            if (!channelInfo.isMemberAllowedSpeaking(memberInfo)) {
                mask = mask or UserMuteStateMask.ChannelNotAllowMessage.value
            }
            if (memberInfo.muteTextState == 1) {
                mask = mask or UserMuteStateMask.ForbiddenText.value
            }
            if (memberInfo.forbidMicState == 1) {
                mask = mask or UserMuteStateMask.ForbiddenVoice.value
            }
        }
        // Emits only when the mask changes; for example, a member update that leaves muteTextState
        // and forbidMicState unchanged does not re-notify observers.
        if (value == null || value!!.mask != mask) {
            value = UserMuteState(mask)
            AppLog.debug("UserAllowedSpeakingLiveData", "user mute state change: $value")
        }
    }
}
