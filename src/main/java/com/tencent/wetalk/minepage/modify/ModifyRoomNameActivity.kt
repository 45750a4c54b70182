/*
 * Guild rename screen. Confirming shows progress and launches RenameGuildCoroutine with the
 * trimmed name, bound to this activity's lifecycle.
 */
package com.tencent.wetalk.minepage.modify

import android.widget.EditText
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.coroutines.launchLifecycle

class ModifyRoomNameActivity : BaseModifyActivity() {

    /**
     * Filled lazily from IntentGuildInfoProvider on first access.
     */
    val guildInfo by lazy(IntentGuildInfoProvider(this))

    override fun getTitleRes(): Int = R.string.guildName

    override fun getHintRes(): Int = R.string.guild_name_limit

    override fun getNameLimit(): Int = 0

    override fun onPositiveClick() {
        showProgress()
        val newName = findViewById<EditText>(ViewIds.nameText).text.toString().trim()
        launchLifecycle(this, RenameGuildCoroutine(this, newName))
    }

    companion object {
        const val REQUEST_CODE_MODIFY_ROOM_NAME = 103

        /**
         * RoleGuildInfoProvider also reads guild_info through this constant.
         */
        const val KEY_GUILD_INFO = "guild_info"
    }
}
