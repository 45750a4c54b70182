/*
 * Role name screen that runs in one of two modes, chosen by an intent flag. In create mode it
 * rejects names already in the passed list and sends a create-role request in a lifecycle-bound
 * coroutine. In edit mode it rejects empty input and returns the trimmed name through
 * finishWithNewName. The companion launchers set the extras that each mode reads.
 */
package com.tencent.wetalk.minepage.modify

import android.app.Activity
import android.support.v4.app.Fragment
import android.widget.EditText
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.httpservice.model.GuildInfo
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivityForResult
import unnamed.CommonToast

class ModifyRoleNameActivity : BaseModifyActivity() {

    /**
     * Public so CreateRoleCoroutine can read the guild id. Only create-mode launches supply
     * guild_info, so it must not be read in edit mode.
     */
    val guildInfo by lazy(RoleGuildInfoProvider(this))
    private val isCreateMode by lazy(CreateModeProvider(this))
    private val roleNameList by lazy(RoleNamesProvider(this))

    override fun getTitleRes(): Int = R.string.role_name

    override fun getHintRes(): Int = R.string.role_name_limit

    override fun getNameLimit(): Int = resources.getInteger(R.integer.role_name_max_len)

    override fun getPositiveBtnRes(): String = getString(R.string.finish)

    override fun onPositiveClick() {
        if (isCreateMode) {
            val newRoleName = findViewById<EditText>(ViewIds.nameText).text.toString().trim()
            // Exact, case-sensitive match on the trimmed text: with the list ["Admin"], the input
            // " Admin " shows a toast. A null list skips the check.
            if (roleNameList?.contains(newRoleName) == true) {
                CommonToast.showToast(getString(R.string.name_exist_input_again_pls))
                return
            }
            showProgress()
            createMode(newRoleName)
        } else {
            submitEdit()
        }
    }

    private fun createMode(roleName: String) {
        launchLifecycle(this) {
            CreateRoleCoroutine(this@ModifyRoleNameActivity, roleName).invoke()
        }
    }

    private fun submitEdit() {
        val newRoleName = findViewById<EditText>(ViewIds.nameText).text.toString().trim()
        if (newRoleName.isEmpty()) {
            CommonToast.showToast(getString(R.string.name_empty_input_again_pls))
            return
        }

        finishWithNewName(newRoleName)
    }

    companion object {
        fun startCreateForResult(fragment: Fragment, requestCode: Int, guildInfo: GuildInfo, roleNameList: ArrayList<String>) {
            fragment.startActivityForResult(fragment.requireActivity().intentFor<ModifyRoleNameActivity>(
                    "guild_info" to guildInfo,
                    "key.role.names" to roleNameList,
                    "key.create.mode" to true
            ), requestCode)
        }

        /**
         * Edit launches pass the current name as src_name and supply no guild or name list.
         */
        fun startEditForResult(activity: Activity, requestCode: Int, roleName: String) {
            activity.startActivityForResult<ModifyRoleNameActivity>(requestCode,
                    "src_name" to roleName,
                    "key.create.mode" to false
            )
        }

        const val REQUEST_CODE_MODIFY_ROLE_NAME = 104
    }
}
