/*
 * Shows a room's settings screen and applies edits returned from the editor screens. onCreate sets
 * the layout, bindItemViews labels each row, attaches click listeners and hides the content, and
 * then the model is asked to query all settings. The RoomSettingView overrides take the results:
 * showGuildSettings caches the server guild and member info, sets row visibility by permission,
 * fills the rows and reveals the content, while showErrLayout toggles the error page.
 * onActivityResult updates a single row per request code and writes the new value into the cached
 * guild object.
 */
package com.tencent.wetalk.settings

import android.content.Context
import android.content.Intent
import android.support.constraint.Group
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.alert.AlertBuilder
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.extension.isVisible
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.TopicInfo
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.tencent.wetalk.main.PermissionChecks
import com.tencent.wetalk.main.UserPermission
import com.tencent.wetalk.main.menu.ErrorViewHelper
import org.jetbrains.anko.startActivity
import unnamed.AppLog

class RoomSettingActivity: com.tencent.wetalk.core.appbase.ActionBarBaseActivity(), RoomSettingView {


    companion object {

        private val logTag = AppLog.TaggedLogger("RoomSettingActivity")

        /**
         * Passes the guild and default channel name as extras under the keys the lazy properties
         * below read; a null name reaches defaultChannelName as "".
         */
        fun start(context: Context, guildInfo: GuildInfo, defaultChannelName: String?) {
            context.startActivity<RoomSettingActivity>("key.guild.info" to guildInfo, "key.default.channel" to defaultChannelName)
        }
    }

    /**
     * Read once from the launching intent. This is separate from guildInfoFromServer, and
     * canManageGuild uses it for the owner check.
     */
    internal val guildInfo: GuildInfo by lazy {
        intent.getParcelableExtra<GuildInfo>("key.guild.info")
    }

    /**
     * A missing extra becomes "", which bindItemViews shows as "..." in the default channel row.
     */
    private val defaultChannelName: String by lazy {
        intent.getStringExtra("key.default.channel") ?: ""
    }

    /**
     * Assigned only in showGuildSettings. The result branches of onActivityResult write into it,
     * so they need a completed load first, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var guildInfoFromServer: GuildInfo
    private lateinit var memberInfoFromServer: GuildMemberInfo

    /**
     * Parses the same intent extra again on its own instead of going through guildInfo.
     */
    private val guildId: String by lazy { intent.getParcelableExtra<GuildInfo>("key.guild.info").guildId }

    /**
     * Built on first access in onCreate, with the guild id and this activity passed as both the
     * context and the view.
     */
    val roomSettingModel: RoomSettingModel by lazy { RoomSettingModel(guildId, this@RoomSettingActivity, this) }

    /**
     * Cancelled results and results without data are dropped. Each remaining request code updates
     * its row and mirrors the value into guildInfoFromServer, so later reads see the edit without
     * a refetch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != android.app.Activity.RESULT_OK || data == null) return
        when (requestCode) {
            103 -> {
                val newName = data.getStringExtra("new_name")
                val roomName = findViewById<View>(R.id.roomName)
                val txvValue = roomName.findViewById<TextView>(R.id.txvValue)
                txvValue.text = newName
                guildInfoFromServer.guildName = newName
            }
            // Loads the new cover with the same loader options as showGuildSettings, so the edited
            // cover is drawn the same way.
            200 -> {
                val durl = data.getStringExtra("new_pic_url")
                ImageLoader.of(context2).load(durl).apply {
                    fallback(R.drawable.ic_default_room_cover)
                    skipCache(true, false)
                    roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL)
                }.into(findViewById<View>(R.id.roomCover).findViewById<ImageView>(R.id.imgValue))

                guildInfoFromServer.guildIcon = durl
            }
            1003 -> {
                // -1 marks a missing extra. Only values of 0 or more are applied, so an absent
                // extra leaves both the privacy row and the cached joinType unchanged.
                val joinType = data.getIntExtra("key.new.join.type", -1)
                if (joinType >= 0) {
                    updatePrivacyText(joinType)
                    guildInfoFromServer.joinType = joinType
                }
            }
            1004 -> {
                val notice = data.getStringExtra("key.new.log")
                // A null or empty notice switches the screen to the plain announcement row through
                // updateAnnouncement.
                updateAnnouncement(notice)
                guildInfoFromServer.notice = notice
            }
            1001 -> {
                val log = data.getStringExtra("key.new.log")
                // A non-empty log replaces the row text; an empty one keeps the previous text. The
                // log is not stored in guildInfoFromServer.
                if (!TextUtils.isEmpty(log)) {
                    findViewById<View>(R.id.roomLog).findViewById<TextView>(R.id.txvValue).text = log
                }
            }
            1005 -> {
                val channel = data.getParcelableExtra<ChannelInfo>("key.new.default.channel")
                // The row shows the channel name formatted through R.string.channel_name, and only
                // the channel id is cached as systemChannelId.
                findViewById<View>(R.id.roomDefaultChannel).findViewById<TextView>(R.id.txvValue).text = getString(R.string.channel_name, channel.channelName)
                guildInfoFromServer.systemChannelId = channel.channelId
            }
            10001 -> {
                // The returned list replaces the cached one. A null or empty list clears the topic
                // row.
                val topics = data.getParcelableArrayListExtra<TopicInfo>("selected_topic")
                updateTopicText(topics)
                guildInfoFromServer.topicInfoList = topics
            }
        }
    }

    /**
     * On success a message is shown and the screen closes. On failure the throwable must be
     * non-null, because the !! throws before any message is shown.
     */
    override fun onExitRoom(success: Boolean, throwable: Throwable?) {
        if (success) {
            AlertHelper.show(getString(R.string.exit_room_success))
            finish()
        } else {
            AlertHelper.show(ErrorViewHelper.resolveMessage(this, throwable!!))
        }
    }

    override fun showLoadingProgress() {
        showProgress()
    }

    override fun hideLoadingProgress() {
        hideProgress()
    }

    override fun showGuildSettings(guildInfo: GuildInfo, memberInfo: GuildMemberInfo, defaultLog: String?) {
        // Returns without doing anything when the room name row cannot be found in the current
        // content view.
        val roomName = findViewById<View>(R.id.roomName) ?: return
        contentView.findViewById<View>(R.id.contentLayout).isVisible = true
        // Caching both objects comes first, so that onActivityResult and canManageGuild can read
        // them.
        this.guildInfoFromServer = guildInfo
        this.memberInfoFromServer = memberInfo
        // 更新权限的 UI
        updatePermissionViews(guildInfo, memberInfo)
        // 更新主页内容的 UI
        roomName.findViewById<TextView>(R.id.txvValue).text = guildInfo.guildName
        ImageLoader.of(context2).load(guildInfo.guildIcon).apply {
            fallback(R.drawable.ic_default_room_cover)
            skipCache(true, false)
            roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL)
        }.into(findViewById<View>(R.id.roomCover).findViewById<ImageView>(R.id.imgValue))

        updateTopicText(guildInfo.topicInfoList)
        updateAnnouncement(guildInfo.notice)
        updatePrivacyText(guildInfo.joinType)

        // The server log only replaces the "none" placeholder set in bindItemViews when it is
        // non-empty.
        if (!TextUtils.isEmpty(defaultLog)) {
            findViewById<View>(R.id.roomLog).findViewById<TextView>(R.id.txvValue).text = defaultLog
        }
    }

    /**
     * The layout must be set before bindItemViews looks up the rows, and the listeners are bound
     * before the query starts.
     */
    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_room_setting)
        setTitle(R.string.room_setting)
        bindItemViews()
        roomSettingModel.queryAllGuildSetting()
    }

    override fun showErrLayout(showErr: Boolean) {
        // When the error page is hidden, the content layout's visibility is left unchanged.
        contentView.findViewById<View>(R.id.errorLayout).isVisible = showErr
        if (showErr) {
            ErrorViewHelper.showErrorState(false, contentView)
        }
    }

    /**
     * Every row shares the same child ids (txvTitle, txvValue, imgValue), so each one is looked up
     * inside its own row view. The content stays hidden until showGuildSettings reveals it.
     */
    private fun bindItemViews() {
        // 房间名称
        findViewById<View>(R.id.roomName).apply {
            findViewById<TextView>(R.id.txvTitle).text = getText(R.string.room_name)
        }.setOnClickListener(RoomNameClickListener(this))
        // 房间图标
        findViewById<View>(R.id.roomCover).apply {
            findViewById<TextView>(R.id.txvTitle).text = getText(R.string.room_cover)
            findViewById<ImageView>(R.id.imgValue).isVisible = true
            findViewById<TextView>(R.id.txvValue).isVisible = false
        }.setOnClickListener(GuildIconPreviewClickListener(this))
        // 房间兴趣
        findViewById<View>(R.id.roomTopic).apply {
            findViewById<TextView>(R.id.txvTitle).text = getText(R.string.room_topic)
            findViewById<TextView>(R.id.txvValue).text = ""
        }.setOnClickListener(TopicEditClickListener(this))
        // 房间公告
        findViewById<View>(R.id.roomAnnouncement).apply {
            findViewById<TextView>(R.id.txvTitle).text = getText(R.string.room_announcement)
        }.setOnClickListener(RoomNoticeClickListener(this))
        // 房间公告有内容的样式
        findViewById<View>(R.id.roomAnnouncementWithContent).apply {
            findViewById<TextView>(R.id.txvTitle).text = getText(R.string.room_announcement)
        }.setOnClickListener(RoomSettingDetailClickListener(this))
        // 群成员隐私设置
        findViewById<View>(R.id.roomPrivacy).apply {
            findViewById<TextView>(R.id.txvTitle).text = getText(R.string.room_privacy)
        }.setOnClickListener(RoomSettingEditClickListener(this))
        // 默认频道
        findViewById<View>(R.id.roomDefaultChannel).apply {
            findViewById<TextView>(R.id.txvTitle).text = getText(R.string.room_default_channel)
            // An empty name shows "..."; otherwise the name is prefixed with "#", for example
            // "general" becomes "#general".
            findViewById<TextView>(R.id.txvValue).text = if (TextUtils.isEmpty(defaultChannelName)) "..." else "#" + defaultChannelName
        }.setOnClickListener(RoomSettingInfoClickListener(this))
        // 群日志
        findViewById<View>(R.id.roomLog).apply {
            findViewById<TextView>(R.id.txvTitle).text = getText(R.string.room_log)
            findViewById<TextView>(R.id.txvValue).text = getText(R.string.room_log_none)
        }.setOnClickListener(RoomSettingCategoryClickListener(this))
        // 管理角色
        findViewById<View>(R.id.roomManageRole).apply {
            findViewById<TextView>(R.id.txvTitle).text = getText(R.string.room_manage_role)
        }.setOnClickListener(RoomSettingMembersClickListener(this))
        // 退出房间
        findViewById<View>(R.id.roomExit).setOnClickListener(ExitRoomClickListener(this))
        // 错误页点击
        val errorLayout = findViewById<View>(R.id.errorLayout)
        val retryListener = RoomActionClickListener(this)
        // Each view referenced by the constraint Group gets the same retry listener. An id with no
        // matching view is skipped by ?.
        errorLayout.findViewById<Group>(R.id.errorGroup).referencedIds.forEach { errorLayout.findViewById<View>(it)?.setOnClickListener(retryListener) }
        contentView.findViewById<View>(R.id.contentLayout).isVisible = false
    }

    /**
     * Shows a single button that only dismisses the dialog. The message may be null.
     */
    fun showCannotModifyDialog(message: String?) {
        AlertBuilder.create(this).run {
            setMessage(message)
            setPositiveButton("我知道了", DismissOnlyListener.INSTANCE)
            show()
        }
    }

    /**
     * The two announcement rows are alternatives and only one is visible at a time. Empty or null
     * text shows the plain row with the "not set" text; otherwise the content row shows the text.
     */
    private fun updateAnnouncement(text: String?) {
        if (TextUtils.isEmpty(text)) {
            findViewById<View>(R.id.roomAnnouncement).apply {
                findViewById<TextView>(R.id.txvValue).text = getText(R.string.room_announcement_no_setting)
            }.isVisible = true
            findViewById<View>(R.id.roomAnnouncementWithContent).isVisible = false
        } else {
            findViewById<View>(R.id.roomAnnouncement).isVisible = false
            findViewById<View>(R.id.roomAnnouncementWithContent).apply {
                findViewById<TextView>(R.id.txvValue).text = text
            }.isVisible = true
        }
    }

    /**
     * Joins topic names with "、", adding the separator only before the last index (size - 1). For
     * example, A, B, C becomes "A、B、C" and a single topic A stays "A". The inner run returns Unit,
     * not null, so the elvis branch runs only for a null or empty list and clears the row.
     */
    private fun updateTopicText(topics: List<TopicInfo>?) {
        (topics?.takeIf { it.isNotEmpty() }?.run {
            var result = ""
            map { it.topicName }.forEachIndexed { index, tag ->
                result += tag
                if (index < size - 1) {
                    result += "、"
                }
            }
            findViewById<View>(R.id.roomTopic).findViewById<TextView>(R.id.txvValue).run { text = result }
        }) ?: run {
            findViewById<View>(R.id.roomTopic).findViewById<TextView>(R.id.txvValue).run { text = "" }
        }
    }

    private fun updatePrivacyText(joinType: Int) {
        findViewById<View>(R.id.roomPrivacy).findViewById<TextView>(R.id.txvValue).run {
            // 0 shows the "show" text. 1 and every other value fall back to the "hide" text.
            text = when (joinType) {
                0 -> getText(R.string.room_privacy_show)
                1 -> getText(R.string.room_privacy_hide)
                else -> getText(R.string.room_privacy_hide)
            }
        }
    }

    /**
     * For the owner, only the exit row is hidden and the other rows keep the visibility they
     * already have. For anyone else, the privacy, default channel and log rows follow
     * MANAGE_GUILD, and the manage role row follows MANAGE_ROLES.
     */
    private fun updatePermissionViews(guildInfo: GuildInfo, memberInfo: GuildMemberInfo) {
        // 是否创建者，创建者不显示退出群按钮
        if (guildInfo.ownerId == CoreContext.getWGAuthManager().userId) {
            findViewById<TextView>(R.id.roomExit).isVisible = false
        } else {
            // 是否运营群管理
            val isGuildSetter = PermissionChecks.hasPermission(memberInfo.permissions, UserPermission.MANAGE_GUILD)
            // 是否角色管理
            val isRoleSetter = PermissionChecks.hasPermission(memberInfo.permissions, UserPermission.MANAGE_ROLES)
            findViewById<View>(R.id.roomPrivacy).isVisible = isGuildSetter
            findViewById<View>(R.id.roomDefaultChannel).isVisible = isGuildSetter
            findViewById<View>(R.id.roomLog).isVisible = isGuildSetter
            findViewById<View>(R.id.roomManageRole).isVisible = isRoleSetter
            // For example, a member without MANAGE_GUILD has both rows hidden, so the whole group
            // holding them is hidden too.
            if (!findViewById<View>(R.id.roomPrivacy).isVisible && !findViewById<View>(R.id.roomDefaultChannel).isVisible) {
                // 如果隐私和默认频道都不显示，就不显示包含群功能设置的整个布局
                findViewById<RoomSettingItemGroup>(R.id.group_join_defaultchannel).isVisible = false
            }
        }
    }

    /**
     * The owner check uses the intent's guildInfo and short-circuits, so for the owner
     * memberInfoFromServer is never read. Every other user needs showGuildSettings to have run
     * first, or the lateinit access throws.
     */
    fun canManageGuild() = (guildInfo.ownerId == com.tencent.wetalk.app.userId || PermissionChecks.hasPermission(memberInfoFromServer.permissions, UserPermission.MANAGE_GUILD))
}
