/*
 * Saves the edits made in ChannelDetailSettingActivity, taking one of two paths on isUserChnMode.
 * For a guild channel, the fields of guildChannelModify go to ChannelRepository.updateChannelInfo.
 * For a personal voice channel, it builds a GameVoiceInfo from the selected game and the shared
 * config map, then posts a SetPersonalVoiceChannelReq to the WeTalk HTTP service. Each path sends
 * its response to its own success and failure handlers, which receive this object to reach the
 * activity.
 */
package com.tencent.wetalk.channel

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.SetPersonalVoiceChannelReq
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.GameVoiceInfo
import com.tencent.wetalk.main.voice.personal.UserChnGameCfg
import com.tencent.wetalk.repository.ChannelRepository

class SaveChannelSettingCoroutine(@JvmField val activity: ChannelDetailSettingActivity) {
    suspend fun run() { with(activity) {
        if (!isUserChnMode) {
            val guildId = guildInfo.guildId
            val channelId = channelInfo
            val newChannelName = guildChannelModify.channelName
            val newUserLimit = guildChannelModify.userLimit
            val newTopicString = guildChannelModify.pwd
            // When fromJson yields null, the default colour is sent instead.
            val newColor = ChannelColorInfo.fromJson(guildChannelModify.colorValue) ?: ChannelColorInfo.DEFAULT
            val newAllowMsg = guildChannelModify.isTop
            val response = ChannelRepository.updateChannelInfo(
                guildId,
                channelId,
                newChannelName,
                newUserLimit,
                newTopicString,
                newColor,
                newAllowMsg
            )
            response.onSuccess { SettingSaveSuccessHandler(this@SaveChannelSettingCoroutine).invoke(it) }
            response.onFailure { SettingSaveFailHandler(this@SaveChannelSettingCoroutine).invoke(it) }
        } else {
            val gameVoiceInfo = GameVoiceInfo().apply {
                gameId = selectedMicLimit
                val arrayListCfg = ArrayList<UserChnGameCfg>()
                // Each map entry becomes one UserChnGameCfg whose typeList holds only that entry's
                // value, so a map with two entries gives two configs of one type each. The map is
                // read through the class, not this activity instance.
                ChannelDetailSettingActivity.selectedGameCfgInfo.cfgSelectMap.entries.forEach {
                    val userChnGameCfg = UserChnGameCfg()
                    userChnGameCfg.infoName = it.key
                    userChnGameCfg.typeList = listOf(it.value)
                    arrayListCfg.add(userChnGameCfg)
                }
                userGameCfgList = arrayListCfg
            }
            // Arguments are positional, so their order must match the request's constructor.
            val req = SetPersonalVoiceChannelReq(
                userChnInfo.channelName,
                1,
                userChnInfo.channelLimit,
                userChnInfo.channelVoiceLimit,
                userChnInfo.channelType,
                gameVoiceInfo
            )
            val response = HttpServices.getWeTalkService().setPersonalVoiceChannel(req).awaitWrapped()
            // The success handler also gets the same gameVoiceInfo that was sent.
            response.onSuccess { SetVoiceSettingSuccess(this@SaveChannelSettingCoroutine, gameVoiceInfo).invoke(it) }
            response.onFailure { VoiceSettingFailHandler(this@SaveChannelSettingCoroutine).invoke(it) }
        }
    }
    }
}
