/*
 * Personal voice-room rename screen. It reuses the channel title and hint, treats any non-blank
 * text as a change, and returns the trimmed name through finishWithNewName.
 */
package com.tencent.wetalk.minepage.modify

import android.text.Editable
import android.widget.EditText
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds

/**
 * 个人定制房间命名
 */
class ModifyPersonVoiceRoomActivity : BaseModifyActivity() {

    override fun getTitleRes(): Int = R.string.modify_channel

    override fun getHintRes(): Int = R.string.channel_name_limit

    override fun getNameLimit(): Int = 0

    /**
     * Returns false for null or whitespace-only text, so spaces alone are not a change.
     */
    override fun hasModified(editable: Editable?): Boolean {
        return editable?.isNotBlank() ?: false
    }

    override fun onPositiveClick() {
        val newName = findViewById<EditText>(ViewIds.nameText).text.toString().trim()
        finishWithNewName(newName)
    }

    companion object {
        const val REQUEST_CODE_MODIFY_VOICE_CHANNEL = 110

        const val KEY_CHANNEL_INFO = "channel_info"
        const val KEY_GUILD_INFO = "guild_info"
    }
}
