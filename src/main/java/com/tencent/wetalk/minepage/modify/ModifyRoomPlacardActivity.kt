/*
 * Placard editor. Confirming shows progress and runs UpdatePlacardCoroutine with the trimmed text
 * under this activity's lifecycle. Member info and guild id come lazily from intent extras, and
 * notifyNewMemberInfo ends the screen by returning the updated member info to the caller.
 */
package com.tencent.wetalk.minepage.modify

import android.content.Intent
import android.widget.EditText
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.httpservice.model.MemberInfoNew

class ModifyRoomPlacardActivity : BaseModifyActivity() {

    val memberInfo by lazy(MemberInfoProvider(this))
    val guildId by lazy(GuildIdProvider(this))

    override fun getTitleRes(): Int = R.string.modify_placard

    override fun getHintRes(): Int = R.string.placard_name_limit

    override fun getNameLimit(): Int = 0

    override fun onPositiveClick() {
        showProgress()
        val placardName = findViewById<EditText>(ViewIds.nameText).text.toString().trim()
        launchLifecycle(this, UpdatePlacardCoroutine(this, placardName))
    }

    /**
     * Sets RESULT_OK with the new info under KEY_NEW_MEMBER_INFO before finishing, so the caller's
     * onActivityResult receives it.
     */
    fun notifyNewMemberInfo(newMemberInfo: MemberInfoNew) {
        val resultData = Intent().apply {
            putExtra(KEY_NEW_MEMBER_INFO, newMemberInfo)
        }
        setResult(RESULT_OK, resultData)
        finish()
    }

    companion object {
        const val REQUEST_CODE_MODIFY_PLACARD = 102
        const val KEY_MEMBER_INFO = "member_info"
        const val KEY_GUILD_ID = "guild_id"

        const val KEY_NEW_MEMBER_INFO = "new_member_info"
    }
}
