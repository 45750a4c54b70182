/*
 * Builds ChannelMemberViewModel through its (String, GuildInfo) constructor, found by reflection,
 * passing the stored channel id and guild info; any other model class goes to the default
 * no-argument factory.
 */
package com.tencent.wetalk.main.chat.channelmember

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.tencent.wetalk.httpservice.model.GuildInfo

class ChannelMemberViewModelFactory(
    private val channelId: String,
    private val guildInfo: GuildInfo
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return if (ChannelMemberViewModel::class.java.isAssignableFrom(modelClass)) {
            // A matching class without this exact public constructor throws NoSuchMethodException
            // here.
            modelClass.getConstructor(
                String::class.java,
                GuildInfo::class.java
            ).newInstance(
                channelId,
                guildInfo
            )
        } else {
            super.create(modelClass)
        }
    }
}
