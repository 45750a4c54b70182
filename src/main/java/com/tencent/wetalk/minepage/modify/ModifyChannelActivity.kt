/*
 * Channel rename screen built on BaseModifyActivity. It reads guild and channel info lazily from
 * intent extras, accepts any non-blank name and returns the trimmed text through
 * finishWithNewName. It also listens for guild events on the main thread and closes itself when an
 * event concerns its own guild.
 */
package com.tencent.wetalk.minepage.modify

import android.text.Editable
import android.widget.EditText
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.enableEventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.GuildEvent

class ModifyChannelActivity : BaseModifyActivity() {

    private val guildInfo by lazy(ChannelGuildInfoProvider(this))
    private val channelInfo by lazy(ChannelInfoProvider(this))

    override fun getTitleRes(): Int = R.string.modify_channel

    override fun getHintRes(): Int = R.string.channel_name_limit

    override fun getNameLimit(): Int = 0

    /**
     * Null or whitespace-only text counts as unmodified; for example, "  " gives false.
     */
    override fun hasModified(editable: Editable?): Boolean {
        return editable?.isNotBlank() ?: false
    }

    override fun onCreate() {
        super.onCreate()
        enableEventBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuildEvent) {
        if (event.guildId == guildInfo.guildId) {
            finish()
        }
    }

    override fun onPositiveClick() {
        val newName = findViewById<EditText>(ViewIds.nameText).text.toString().trim()
        finishWithNewName(newName)
    }

    companion object {
        /**
         * Evaluates to 101.
         */
        const val REQUEST_CODE_MODIFY_CHANNEL = 100 + 1

        const val KEY_CHANNEL_INFO = "channel_info"
        const val KEY_GUILD_INFO = "guild_info"
    }
}
