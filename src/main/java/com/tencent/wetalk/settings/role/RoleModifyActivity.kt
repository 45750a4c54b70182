/*
 * Edits an existing guild role or creates a new one. It reads the role, the guild and the existing
 * role names from the launching intent, then shows a name row and permission switches. It tracks
 * whether the name or the permission bitmask differs from the values passed in. Name edits come
 * back from ModifyRoleNameActivity under request code 104, and switch taps go through
 * modifyPermission. When the user leaves with pending changes, finish starts a save instead. A new
 * role is created first and then modified to carry its permissions. On success the saved role is
 * returned to the caller and the activity closes.
 */
package com.tencent.wetalk.settings.role

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.v4.app.Fragment
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.extension.visibleOrGone
import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.httpservice.CreateRoleReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.ModifyRoleReq
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.main.GuildPermission
import com.tencent.wetalk.minepage.modify.ModifyRoleNameActivity
import kotlinx.android.synthetic.main.activity_modify_role.*
import kotlinx.android.synthetic.main.activity_modify_role.view.*
import org.jetbrains.anko.intentFor
import unnamed.CommonToast
import unnamed.Logger

class RoleModifyActivity : ActionBarBaseActivity() {
    companion object {
        @JvmField internal val logger = Logger.TaggedLogger("CreateChannelActivity")

        const val EXTRA_GUILD_INFO = "EXTRA_GUILD_INFO"
        const val EXTRA_ROLE_INFO = "EXTRA_ROLE_INFO"

        const val EXTRA_ROLE_NAME_LIST = "EXTRA_ROLE_NAME_LIST"


        /**
         * The caller gets RESULT_OK with the saved RoleInfo under EXTRA_ROLE_INFO, but only after
         * a successful save.
         */
        fun start(fragment: Fragment, requestCode: Int, guildInfo: GuildInfo, roleInfo: RoleInfo, roleNameList: List<String>) {
            fragment.startActivityForResult(
                    fragment.requireActivity().intentFor<RoleModifyActivity>(
                            EXTRA_GUILD_INFO to guildInfo,
                                    EXTRA_ROLE_INFO to roleInfo,
                                    EXTRA_ROLE_NAME_LIST to roleNameList),
                    requestCode
            )
        }
    }

    /**
     * An empty id marks a role that does not exist yet. createRole fills it in from the server
     * response.
     */
    @JvmField internal var roleId: String = ""
    @JvmField internal var roleName: String = ""
    private var originalRoleName: String = ""
    private var roleNameList: ArrayList<String> = ArrayList()
    private var permissions: Long = 0L
    private var originalPermissions: Long = 0L
    private var isModify: Boolean = false
    /**
     * Set by updateDirty and cleared after a successful modify. While it is true, finish saves
     * instead of closing.
     */
    @JvmField var hasModifyed: Boolean = false

    val progressDialog by lazy(RoleModifyRequestLazy(this))

    private val memberPreviewController by lazy(RolePresenterProvider(this))


    val guildInfo by lazy(GuildInfoExtractor(this))

    val extraRoleInfo by lazy(RoleInfoExtractor(this))

    /**
     * Both back navigation and returnResult end here. returnResult only closes the screen because
     * modifyRole clears hasModifyed before calling it. If the name is empty or a duplicate,
     * saveRoleName shows a toast and returns, so the activity stays open.
     */
    override fun finish() {
        if (!hasModifyed) {
            super.finish()
        }else{
            // unsaved changes are saved first; the save callback finishes the activity
            saveRoleName()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {

                104 -> {
                    // The trimmed new name replaces roleName and the row text, then the dirty flag
                    // is recomputed.
                    roleName = data.getStringExtra("new_name")
                    roleName = roleName.trim()
                    roleNameLayout.txvValue.text = roleName
                    updateDirty()
                }

            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        setupExtras()

        setContentView(R.layout.activity_modify_role)
        setTitleText()
        bindRoleNameRow()

        bindManageItems()
        addViewController(memberPreviewController, R.id.roleMemberPreviewLayout)
    }

    private fun bindRoleNameRow() {
        roleNameLayout.txvTitle.text = getString(R.string.role_name)
        roleNameLayout.txvValue.text = roleName
        roleNameLayout.setOnClickListener {
            when (it) {
                roleNameLayout -> {
                    ModifyRoleNameActivity.startEditForResult(this@RoleModifyActivity, 104, roleName)
                }
            }
        }
    }

    private fun hasChanged(): Boolean {
        // The comparison is against the values from the intent, not the last toggle. For example,
        // with original permissions 5, turning a bit off and back on gives 5 again and counts as
        // unchanged.
        return !((roleName == originalRoleName) && (permissions == originalPermissions))
    }

    private fun updateDirty() {
        // An empty name never counts as a change, so finish then closes without trying to save.
        hasModifyed = roleName.isNotEmpty() && hasChanged()
    }

    private fun bindManageItems() {
        guildManageLayout.apply {
            nameText.text = getString(R.string.guild_manage)
            descText.text = getString(R.string.guild_manage_desc)
            bindPermissionSwitch(switchImage, GuildPermission.MANAGE_GUILD)
        }

        roleManageLayout.apply {
            nameText.text = getString(R.string.role_manage)
            descText.text = getString(R.string.role_manage_desc)
            // only the guild owner may grant role management
            visibleOrGone(CoreContext.getWGAuthManager().getUserId() == guildInfo.ownerId)
            bindPermissionSwitch(switchImage, GuildPermission.MANAGE_ROLES)
        }

        memberManageLayout.apply {
            nameText.text = getString(R.string.member_manage)
            descText.text = getString(R.string.member_manage_desc)
            bindPermissionSwitch(switchImage, GuildPermission.MANAGE_MEMBERS)
        }

        chnManageLayout.apply {
            nameText.text = getString(R.string.channel_manage)
            descText.text = getString(R.string.channel_manage_desc)
            bindPermissionSwitch(switchImage, GuildPermission.MANAGE_CHANNELS)
        }

        botManageLayout.apply {
            nameText.text = getString(R.string.bot_manage)
            descText.text = getString(R.string.bot_manage_desc)
            dividerLine.visibleOrGone(false)
            bindPermissionSwitch(switchImage, GuildPermission.MANAGE_BOT)
        }
    }

    /**
     * The switch image and its status tag start from the current bitmask, and taps are handed to
     * PermissionSwitchClickListener.
     */
    private fun bindPermissionSwitch(switch: ImageView, permission: GuildPermission) {
        switchPermission(switch, hasPermission(permission))
        switch.setOnClickListener(PermissionSwitchClickListener(this,switch, permission))
    }

    private fun setupExtras() {
        roleId = extraRoleInfo.roleId
        roleName = extraRoleInfo.roleName
        permissions = extraRoleInfo.permissions
        // These names are checked in saveRoleName to reject duplicate names.
        roleNameList = intent.getStringArrayListExtra(EXTRA_ROLE_NAME_LIST)
        originalRoleName = roleName
        originalPermissions = permissions
        // isModify decides the title and whether saving creates a role or modifies one.
        isModify = roleId.isNotEmpty()
    }

    private fun setTitleText() {
        if (isModify) {
            setActionBarTitle(getString(R.string.modify_role_op))
        } else {
            setActionBarTitle(getString(R.string.add_role_op))
        }
    }

    private fun hasPermission(permission: GuildPermission): Boolean {
        // Every bit of the mask must be set. For example, permissions 0b0110 with mask 0b0010
        // gives 0b0010, which is true.
        return (permissions and permission.mask) == permission.mask
    }

    fun modifyPermission(permission: GuildPermission, isAdd: Boolean) {
        if (isAdd) {
            permissions = permissions or permission.mask
        } else {
            // Only the mask's bits are cleared. For example, 0b0110 and inv(0b0010) gives 0b0100,
            // and the other bits are kept.
            permissions = permissions and permission.mask.inv()
        }
        updateDirty()
    }

    fun switchPermission(switch: ImageView, open: Boolean) {
        if (open) {
            // The tag stores the on/off state as 1 or 0 beside the drawable, so the state can be
            // read back from the view.
            switch.setTag(R.id.tag_switch_status, 1)
            switch.setImageResource(R.drawable.switch_open)
        } else {
            switch.setTag(R.id.tag_switch_status, 0)
            switch.setImageResource(R.drawable.switch_close)
        }
    }

    private fun saveRoleName() {
        // The name is read back from the row's text rather than from roleName. It is trimmed, so a
        // name of only spaces counts as empty.
        val newName = roleNameLayout.txvValue.text.toString().trim()
        if (newName.isEmpty()) {
            CommonToast.showToast(getString(R.string.name_empty_input_again_pls))
            return
        }

        // This is an exact, case-sensitive string match against the list from the intent.
        if (roleNameList.contains(newName)) {
            CommonToast.showToast(getString(R.string.name_exist_input_again_pls))
            return
        }

        if (isModify)
            modifyRole(newName)
        else
            createRole(newName)
    }

    fun returnResult() {
        val intent = Intent()
        // The result is built from the current fields, so it carries the server-assigned roleId
        // for a newly created role.
        val roleInfo = RoleInfo()
        roleInfo.roleId = roleId
        roleInfo.roleName = roleName
        roleInfo.permissions = permissions
        intent.putExtra(EXTRA_ROLE_INFO, roleInfo)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun createRole(roleName: String) {
        progressDialog.show()
        val req = CreateRoleReq(guildInfo.guildId, roleName)
        // The progress dialog stays up on success, because modifyRole shows it again and dismisses
        // it.
        HttpServices.weTalkService.createRole(req)
                .asLiveData()
                .observe(this, Observer { response ->
                    val data = response?.getOrNull()
                    if (data != null) {
                        logger.debug("create role sucessfully!, guildId: ${guildInfo.guildId}, roleName: $roleName, roleId : ${data.info.roleId}")
                        // Switching to modify mode here means a later save after a failed modify
                        // updates this role instead of creating another one.
                        roleId = data.info.roleId
                        isModify = true
                        // the new role's permissions are applied by a follow-up modify request
                        modifyRole(roleName)
                    } else {
                        logger.warn("create guild failed, $response")
                        progressDialog.dismiss()
                    }
                })
    }

    private fun modifyRole(roleName: String) {
        progressDialog.show()
        // The whole bitmask is sent, not just the switches that changed.
        val req = ModifyRoleReq(guildInfo.guildId, roleId, roleName, permissions)
        HttpServices.weTalkService.modifyRole(req)
                .asLiveData()
                .observe(this, Observer { response ->
                    progressDialog.dismiss()
                    val data = response?.getOrNull()
                    // A server error message, when there is one, is shown instead of the generic
                    // failure text.
                    val msg = (response as? ApiErrorResponse)?.error?.message
                    if (data != null) {
                        // Storing the saved name makes returnResult report what the server
                        // accepted. Clearing hasModifyed lets the finish called by returnResult
                        // close the activity.
                        this.roleName = roleName
                        hasModifyed = false
                        CommonToast.showToast(getString(R.string.modify_role_successfully))
                        logger.debug("modify role sucessfully!, guildId: ${guildInfo.guildId}, roleName: $roleName, roleId : ${roleId}")
                        returnResult()
                    } else {
                        CommonToast.showToast(msg ?: getString(R.string.modify_role_failed_any_other))
                        logger.debug("modify role failed!, guildId: ${guildInfo.guildId}, roleName: $roleName, roleId : ${roleId}, msg : $msg")
                    }
                })
    }
}
