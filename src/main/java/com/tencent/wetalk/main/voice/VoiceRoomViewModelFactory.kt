/*
 * Lets ViewModelProvider build VoiceRoomViewModel with a guild and a channel, which the default
 * factory cannot supply. Any other class goes to the parent AndroidViewModelFactory.
 */
package com.tencent.wetalk.main.voice

import android.app.Application
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo

class VoiceRoomViewModelFactory(
        private val application: Application,
        private val guildInfo: GuildInfo,
        private val channelInfo: ChannelInfo) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This matches VoiceRoomViewModel or any subclass. Such a class needs a public
        // (Application, GuildInfo, ChannelInfo) constructor, or getConstructor throws
        // NoSuchMethodException.
        if (VoiceRoomViewModel::class.java.isAssignableFrom(modelClass)) {
            @Suppress("UNCHECKED_CAST")
            return modelClass.getConstructor(
                    Application::class.java,
                    GuildInfo::class.java,
                    ChannelInfo::class.java)
                    .newInstance(application, guildInfo, channelInfo) as T
        }
        return super.create(modelClass)
    }

}
