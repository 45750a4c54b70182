/*
 * Shows the guild settings page for one member: the guild, a user id and a guild nickname arrive
 * as intent extras from start. onCreate fills in the rows, attaches a click listener to each, and
 * hides the moderation and exit groups. It then passes a callback that holds this activity to
 * PersonalGuildSettingModel to load permissions. targetMember and operatorMember begin null and
 * are set by outside code. Results from the nickname and role screens come back through
 * onActivityResult, which updates targetMember and the matching rows.
 */
package com.tencent.wetalk.minepage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.extension.isVisible
import com.tencent.wetalk.core.extension.visibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.main.UserPermission
import com.tencent.wetalk.main.hasPermission
import kotlinx.android.synthetic.main.activity_personal_guild_setting.view.*
import org.jetbrains.anko.startActivity

class PersonalGuildSettingActivity : ActionBarBaseActivity() {
    private val guildInfo by lazy {
        // Read lazily, so the model below sees this value the first time loadMemberInfo runs.
        intent.getParcelableExtra<GuildInfo>("guild_info")
    }
    private val userId by lazy { intent.getStringExtra("user_id") }
    private val guildNick by lazy { intent.getStringExtra("guild_nick") }
    private val model by lazy { PersonalGuildSettingModel(guildInfo, this) }
    /**
     * Worked out again on each read by comparing the intent's user id with the signed-in user's
     * id, so only your own page gets an editable nickname row.
     */
    private val isSelf get() = userId == getUserId()
    /**
     * Null until outside code sets it; onActivityResult uses safe calls, so results that arrive
     * before then leave no cached member to update.
     */
    var targetMember: GuildMemberInfo? = null
    var operatorMember: GuildMemberInfo? = null

    companion object {
        fun start(context: Context, guildInfo: GuildInfo, userId: String, guildNick: String) {
            // These extra keys must match the ones the lazy fields read, or those fields come back
            // null.
            context.startActivity<PersonalGuildSettingActivity>("guild_info" to guildInfo, "user_id" to userId, "guild_nick" to guildNick)
        }
    }

    override fun onCreate() {
        super.onCreate()
        setTitle(R.string.setting)
        // The layout must be inflated before bindSettingItems looks up rows through contentView.
        setContentView(R.layout.activity_personal_guild_setting)
        bindSettingItems()
        loadMemberInfo()
    }

    private fun bindSettingItems() {
        // Every row reuses one item layout with txvTitle, txvValue, imgSwitch and arrow children,
        // so each block only sets text and visibility.
        contentView.roomNickName.let { view ->
            view.findViewById<TextView>(R.id.txvTitle).text = view.context.getString(R.string.personal_setting_room_nick)
            view.findViewById<TextView>(R.id.txvValue).text = guildNick
            view.findViewById<ImageView>(R.id.imgSwitch).visibleOrGone(false)
            view.findViewById<ImageView>(R.id.arrow).visibleOrGone(isSelf)
            // A disabled row ignores taps, so the nickname listener only runs on your own page.
            view.isEnabled = isSelf
            view.setOnClickListener(RoomPlacardClickListener(view, this))
        }
        contentView.roomForbidText.let { view ->
            view.findViewById<TextView>(R.id.txvTitle).text = view.context.getString(R.string.room_forbid_text)
            view.findViewById<ImageView>(R.id.arrow).visibleOrGone(false)
            view.findViewById<ImageView>(R.id.imgSwitch).visibleOrGone(true)
            view.findViewById<ImageView>(R.id.imgSwitch).setOnClickListener(MuteTextClickListener(this))
        }
        contentView.roomForbidMic.let { view ->
            view.findViewById<TextView>(R.id.txvTitle).text = view.context.getString(R.string.room_forbid_mic)
            view.findViewById<ImageView>(R.id.arrow).visibleOrGone(false)
            view.findViewById<ImageView>(R.id.imgSwitch).visibleOrGone(true)
            view.findViewById<ImageView>(R.id.imgSwitch).setOnClickListener(ForbidMicClickListener(this))
        }
        contentView.roomRole.let { view ->
            view.findViewById<TextView>(R.id.txvTitle).text = view.context.getString(R.string.personal_setting_room_role)
            view.findViewById<ImageView>(R.id.imgSwitch).visibleOrGone(false)
            // Starts disabled; showRoleAbout enables it once the roles are known.
            view.isEnabled = false
            view.setOnClickListener(ManageRoleClickListener(this))
        }
        contentView.btnRemove.setOnClickListener(RemoveUserClickListener(this))
        contentView.btnBan.setOnClickListener(BanUserClickListener(this))
        contentView.btnExitRoom.setOnClickListener(ExitRoomClickListener(this))
        // Both groups stay hidden until the permission result decides what to show.
        setModerationVisible(false)
        setExitGroupVisible(false)
    }

    private fun loadMemberInfo() {
        model.requestPermissions(userId, PersonalGuildSettingCallbackImpl(this))
    }

    private fun showPermissionOther(operator: GuildMemberInfo, member: GuildMemberInfo) {
        setExitGroupVisible(false)
        // Shown if the operator is the owner, or can manage members while the target cannot. An
        // operator with MANAGE_MEMBERS sees the controls for a plain member but not for another
        // manager or the owner.
        setModerationVisible(operator is PersonalGuildSettingModel.OwnerGuildMemberInfo || (canManageMembers(operator) && !canManageMembers(member)))
        if (contentView.roomForbidText.isVisible()) {
            // image level 1 marks the switch as on
            contentView.roomForbidText.findViewById<ImageView>(R.id.imgSwitch).setImageLevel(if (member.muteTextState == 1) 1 else 0)
            contentView.roomForbidMic.findViewById<ImageView>(R.id.imgSwitch).setImageLevel(if (member.forbidMicState == 1) 1 else 0)
        }
    }

    private fun canManageMembers(member: GuildMemberInfo): Boolean {
        // The owner wrapper type passes whatever its permission bits are.
        return member is PersonalGuildSettingModel.OwnerGuildMemberInfo || hasPermission(member.permissions, UserPermission.MANAGE_MEMBERS)
    }

    private fun setModerationVisible(show: Boolean) {
        contentView.roomForbidText.visibleOrGone(show)
        contentView.roomForbidMic.visibleOrGone(show)
        contentView.groupRemove.visibleOrGone(show)
    }

    private fun setExitGroupVisible(show: Boolean) {
        contentView.groupExit.visibleOrGone(show)
    }

    fun refreshOwnerState() {
        setModerationVisible(false)
        // Hides moderation and shows the exit group to everyone except the guild owner.
        setExitGroupVisible(getUserId() != guildInfo.ownerId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            102 -> {
                val newNickname = data.getStringExtra("new_name")
                targetMember?.userNick = newNickname
                // The new nickname updates both the cached member and the row, so later reads of
                // targetMember agree with the screen.
                contentView.roomNickName.findViewById<TextView>(R.id.txvValue).text = newNickname
            }
            11101 -> {
                targetMember?.let {
                    val assignedRoles = data.getParcelableArrayListExtra<RoleInfo>("out.extra.role.list")
                    // The member's role ids are rebuilt from the returned role list, replacing the
                    // earlier ids.
                    it.roleIdList = assignedRoles?.map { role -> role.roleId }
                    showRoleAbout(it, assignedRoles)
                }
            }
        }
    }

    private fun hasManageRolePermission(member: GuildMemberInfo): Boolean {
        return member is PersonalGuildSettingModel.OwnerGuildMemberInfo || hasPermission(member.permissions, UserPermission.MANAGE_ROLES)
    }

    private fun showRoleAbout(member: GuildMemberInfo, roles: List<RoleInfo>) {
        // An owner label with a separator goes first when this member is the owner.
        var roleNames = if (member.userId == guildInfo.ownerId) "房主 | " else ""
        val needShowMore = roles.isNotEmpty()
        for (role in roles) {
            roleNames += "${role.roleName} | "
        }
        // Roles A and B for a non-owner build "A | B | ", which is trimmed to "A | B". A non-owner
        // with no roles builds "", which is blank, so the member label is used. An owner with no
        // roles keeps just the owner label.
        if (roleNames.isBlank()) {
            roleNames = "房间成员"
        } else {
            // drop the trailing " | "
            roleNames = roleNames.subSequence(0, roleNames.length - 3).toString()
        }
        contentView.roomRole.findViewById<TextView>(R.id.txvValue).text = roleNames
        // Tappable if the member has any roles, if the viewer owns the guild, or if the operator
        // can manage roles and the target cannot. The arrow follows the same result.
        val enable = needShowMore || getUserId() == guildInfo.ownerId || (hasManageRolePermission(operatorMember!!) && !hasManageRolePermission(member))
        contentView.roomRole.isEnabled = enable
        contentView.roomRole.findViewById<ImageView>(R.id.arrow).visibleOrGone(enable)
    }
}
