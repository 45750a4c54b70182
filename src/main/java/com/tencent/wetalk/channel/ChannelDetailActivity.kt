/*
 * Shows and edits one guild channel's settings, using the guild and channel passed in the
 * launching intent. setupPreferences binds every row and hides the editable ones.
 * checkOwnerAndLoad then decides whether the user may edit, and update reveals the allowed rows
 * and fetches the talk permission. Edits go out to child activities (name, talk permission,
 * color), dialogs (password, user limit, delete) or a direct server call (topping). The replies
 * write into the shared channelInfo object and refresh the matching row, and name and password
 * changes are handed back to the caller through setResult.
 */
package com.tencent.wetalk.channel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.arch.lifecycle.Observer
import com.tencent.wetalk.R
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.visibleOrGone
import com.tencent.wetalk.core.httpservice.isSuccess
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetChnTalkPermissionReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.ToppingChannelReq
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.GuildPermission
import com.tencent.wetalk.main.hasPermission
import com.tencent.wetalk.main.menu.ShareHelper
import com.tencent.wetalk.minepage.modify.ModifyChannelActivity
import com.tencent.wetalk.notice.NoticeListActivity
import com.tencent.wetalk.repository.ChannelRepository
import com.tencent.wetalk.repository.GuildInfoRepository
import com.tencent.wetalk.repository.GuildMemberRepository
import org.jetbrains.anko.startActivityForResult
import unnamed.DialogBuilder
import unnamed.Logger3
import unnamed.TextUtils2

class ChannelDetailActivity : ActionBarBaseActivity() {

    /**
     * Read lazily from the launch intent on first access, so the intent must carry it under
     * Options.USER_GUILD_INFO; the companion start method sets both extras.
     */
    val guildInfo: GuildInfo by lazy { intent.getParcelableExtra<GuildInfo>(Options.USER_GUILD_INFO) }

    /**
     * This one object is changed in place by every edit handler, so later rows, dialogs and child
     * activities see the updated values.
     */
    val channelInfo: ChannelInfo by lazy { intent.getParcelableExtra<ChannelInfo>(Options.USER_CHN_INFO) }

    /**
     * Stays false until update runs with the outcome of the edit-rights check, so clicks on the
     * channel name are ignored until then.
     */
    private var canEdit = false

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_channel_detail)

        setActionBarTitle(getString(R.string.channel_setting))

        // Must run after setContentView, because every row is found by id in the inflated layout.
        setupPreferences()
    }

    /**
     * Dispatches on request code; each branch updates channelInfo first and then the visible row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHANNEL_NAME_SETTING && resultCode == RESULT_OK) {
            if (data != null) {
                val newChannelName = data.getStringExtra("new_name")
                findViewById<View>(R.id.channelNamePreference).findViewById<TextView>(R.id.message).text = newChannelName
                channelInfo.channelName = newChannelName
                //返回到上一个界面
                val resultIntent = Intent().apply {
                    putExtra(KEY_CHANNEL_NAME, newChannelName)
                }
                // setResult replaces any earlier result, so a later password change sends back
                // only the password key, and this intent is dropped.
                setResult(Activity.RESULT_OK, resultIntent)
            }
        } else if (requestCode == REQUEST_CODE_TALK_PERMISSION_SETTING) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A missing extra falls back to 1, which updateTalkPermissionText shows as the
                    // "all" text.
                    channelInfo.allowedMessages = data.getIntExtra("EXTRA_CHN_TALK_PERMISSION_ID", 1)
                    val roleList: ArrayList<String>? = data.getStringArrayListExtra("EXTRA_CAN_TALK_ROLE_LIST_ID")
                    // A null list clears the stored roles instead of keeping the old ones.
                    if(roleList != null) {
                        channelInfo.canTalkRoleList = roleList
                    }else{
                        channelInfo.canTalkRoleList.clear()
                    }
                    updateTalkPermissionText()
                }
            }
        } else if (requestCode == REQUEST_CHNNEL_COLOR_SET && resultCode == RESULT_OK) {
            data?.apply {
                val colorIdentifier = getStringExtra("extra.out.color")
                channelInfo.colorValue = colorIdentifier
                // showColorPreview accepts null and then draws ChannelColorInfo.DEFAULT.
                showColorPreview(ChannelColorInfo.fromJson(colorIdentifier))
            }
        }
    }

    private fun showColorPreview(colorInfo: ChannelColorInfo?) {
        val info = colorInfo ?: ChannelColorInfo.DEFAULT
        findViewById<View>(R.id.colorPreference).findViewById<ImageView>(R.id.imgValue).background = info.toDrawable(6f)
    }

    /**
     * Switches between two rows: the placeholder row when the announcement is null or empty
     * (TextUtils.isEmpty covers both), otherwise the row that shows the text.
     */
    fun setAnnouncement(announcement: String?) {
        if(TextUtils.isEmpty(announcement)){
            findViewById<View>(R.id.roomAnnouncementPreference).apply {
                visibleOrGone = true
                findViewById<TextView>(R.id.message).text = getText(R.string.room_announcement_no_setting)
            }
            findViewById<View>(R.id.roomAnnouncementWithContentPreference).visibleOrGone = false
        } else {
            findViewById<View>(R.id.roomAnnouncementPreference).visibleOrGone = false
            findViewById<View>(R.id.roomAnnouncementWithContentPreference).apply {
                findViewById<TextView>(R.id.txvValue).text = announcement
                visibleOrGone = true
            }
        }
    }

    /**
     * The switch and channelInfo.topping change only when the server reports success, so a failed
     * request leaves the old state showing; progress is hidden either way.
     */
    fun requestModifyTopping(top: Boolean) {
        showProgress()
        launchLifecycle {
            val toppingCall = HttpServices.weTalkService.toppingChannel(ToppingChannelReq(guildInfo.guildId, channelInfo.channelId,
                    if (top) ToppingChannelReq.OP_TOPPING else ToppingChannelReq.OP_CANCEL_TOPPING))
            val toppingResult = toppingCall.awaitWrapped()
            toppingResult.onSuccess {
                // Stored as 1 for pinned and 0 for not pinned.
                channelInfo.topping = if (top) 1 else 0
                findViewById<View>(R.id.topPreference).findViewById<CheckBox>(R.id.switchValue).isChecked = top
            }
            hideProgress()
        }
    }

    internal fun onChannelPasswordModify(newPassword: String) {
        // Any non-empty password is masked as four asterisks whatever its length; an empty one
        // shows blank.
        findViewById<View>(R.id.passwordPreference).findViewById<TextView>(R.id.message).text = if (TextUtils2.isNotEmpty(newPassword)) "****" else ""
        channelInfo.password = newPassword
        //返回到上一个界面
        val resultIntent = Intent().apply {
            putExtra(KEY_CHANNEL_PASSWORD, newPassword)
        }
        // Replaces any earlier result, such as a name change made on this screen before.
        setResult(Activity.RESULT_OK, resultIntent)
    }

    /**
     * Apart from the name and announcement rows, every row starts hidden here and is revealed only
     * by update(true).
     */
    private fun setupPreferences() {
        findViewById<View>(R.id.channelNamePreference).apply {
            findViewById<TextView>(R.id.title).text = getString(R.string.channel_name_title)
            findViewById<TextView>(R.id.message).text = String.format(getString(R.string.channel_name_message), channelInfo.channelName)
            // canEdit is still false at this point, so the arrow is hidden until update sets it
            // again.
            findViewById<ImageView>(R.id.arrow).visibleOrGone = canEdit
            setOnClickListener {
                modifyChannelName()
            }
        }
        findViewById<View>(R.id.passwordPreference).apply {
            visibleOrGone = false
            findViewById<TextView>(R.id.title).text = getString(R.string.channel_password_setting)
            findViewById<TextView>(R.id.message).text = if (TextUtils2.isNotEmpty(channelInfo.password)) "****" else ""
            setOnClickListener {
                showPasswordDialog()
            }
        }
        findViewById<View>(R.id.limitPreference).apply {
            visibleOrGone = false
            findViewById<TextView>(R.id.title).text = getString(R.string.channel_member_limit)
            setOnClickListener {
                showUserLimitDialog()
            }
            updateUserLimitText()
        }

        findViewById<View>(R.id.talkPermissionPreference).apply {
            visibleOrGone = false
            findViewById<TextView>(R.id.title).text = getString(R.string.channel_talk_permission)
            setOnClickListener {
                openTalkPermissionSetting()
            }
        }
        findViewById<View>(R.id.colorPreference).apply {
            visibleOrGone = false
            findViewById<TextView>(R.id.title).text = getString(R.string.channel_color)
            findViewById<ImageView>(R.id.imgValue).visibleOrGone = true
            showColorPreview(ChannelColorInfo.fromJson(channelInfo.colorValue))
            setOnClickListener {
                // The !! throws if the guild has no id.
                ChannelColorSetActivity.Companion.start(this@ChannelDetailActivity, guildInfo.guildId!!, channelInfo)
            }
        }
        findViewById<View>(R.id.topPreference).apply {
            visibleOrGone = false
            findViewById<TextView>(R.id.title).text = getString(R.string.channel_top_in_room)
            findViewById<View>(R.id.dividerLine).visibleOrGone = false
            findViewById<CheckBox>(R.id.switchValue).apply {
                visibleOrGone = true
                // The checkbox ignores taps so that the row listener handles them; it asks for the
                // opposite of the current state, e.g. checked sends a cancel-topping request.
                isClickable = false
                isChecked = channelInfo.isTopping
            }
            setOnClickListener {
                findViewById<CheckBox>(R.id.switchValue).apply {
                    requestModifyTopping(!this.isChecked)
                }
            }
        }

        findViewById<View>(R.id.roomAnnouncementPreference).apply {
            findViewById<View>(R.id.dividerLine).visibleOrGone = false
            findViewById<TextView>(R.id.title).text = getText(R.string.room_announcement)
            setOnClickListener {
                NoticeListActivity.Companion.start(this@ChannelDetailActivity, guildInfo)
            }
        }

        findViewById<View>(R.id.roomAnnouncementWithContentPreference).apply {
            (findViewById<View>(R.id.txvTitle) as TextView).text = getText(R.string.room_announcement)
            setOnClickListener {
                NoticeListActivity.Companion.start(this@ChannelDetailActivity, guildInfo)
            }
        }

        findViewById<TextView>(R.id.shareChannel).setOnClickListener {
            shareChannel()
        }

        // The delete button starts hidden; update shows it for editors unless this is the guild's
        // system channel.
        findViewById<TextView>(R.id.deleteChannel).visibleOrGone = false

        findViewById<TextView>(R.id.deleteChannel).setOnClickListener {
            showDeleteChannelDialog()
        }

        val guildIdCompat = guildInfo.guildId
        // Each emission that carries data refreshes the announcement rows from the guild's notice.
        GuildInfoRepository.asLiveData(guildIdCompat, false).observe(this, Observer { result ->
            result?.data?.run {
                setAnnouncement(notice)
            }
        })
        // Runs last, so the rows already exist when update shows or hides them.
        checkOwnerAndLoad()
    }

    private fun checkOwnerAndLoad() {
        // The owner gets edit rights without a lookup. Other users need the manage-channels
        // permission in their member record.
        if(guildInfo.ownerId == com.tencent.wetalk.app.userId) {
            update(true)
        }else{
            // The !! throws when no user id is set; the observer may fire more than once, and each
            // call reruns update.
            GuildMemberRepository.asLiveData(GuildMemberRepository.makeKey(guildInfo.guildId, com.tencent.wetalk.app.userId!!), true)
                    .observe(this@ChannelDetailActivity, Observer { ret ->
                        logger.info("[checkOwnerAndLoad] result:$ret")
                        // A null result or a member without the permission counts as no edit rights.
                        update(ret?.data?.let { hasPermission(it.permissions, GuildPermission.MANAGE_CHANNELS) } ?: false)
                    })
        }
    }

    /**
     * With show false, only canEdit and the name arrow change, so the editable rows stay hidden.
     * With true, the password row appears only for a non-voice channel that is not the system
     * channel, the limit row only for a voice channel, and the delete button for any channel
     * except the system channel.
     */
    fun update(show: Boolean) {
        if(show){
            findViewById<View>(R.id.passwordPreference).apply {
                visibleOrGone = !channelInfo.isVoiceChannel && channelInfo.channelId != guildInfo.systemChannelId
            }
            findViewById<View>(R.id.limitPreference).apply {
                visibleOrGone = channelInfo.isVoiceChannel
            }
            findViewById<View>(R.id.talkPermissionPreference).apply {
                visibleOrGone = true
            }
            findViewById<View>(R.id.colorPreference).apply {
                visibleOrGone = true
            }
            findViewById<View>(R.id.topPreference).apply {
                visibleOrGone = true
            }
            findViewById<TextView>(R.id.deleteChannel).apply {
                visibleOrGone = channelInfo.channelId != guildInfo.systemChannelId
            }
            // 更新默认的权限
            requestTalkPermission()
        }
        // Set after the rows are revealed, so the name row becomes editable and shows its arrow
        // only for editors.
        canEdit = show
        findViewById<View>(R.id.channelNamePreference).apply {
            findViewById<ImageView>(R.id.arrow).visibleOrGone = canEdit
        }
    }

    /**
     * Loads the current talk setting from the server. On success it replaces allowedMessages and
     * copies the role list into a new ArrayList, so channelInfo holds its own list that
     * onActivityResult can later clear.
     */
    private fun requestTalkPermission() {
        showProgress()
        val chnId = channelInfo.channelId
        val call = HttpServices.weTalkService.getChnTalkPermission(GetChnTalkPermissionReq(chnId))
        call.asLiveData().observe(this@ChannelDetailActivity, Observer { result ->
            result?.onSuccess {
                // Overwrites whatever the launch intent carried, so the row reflects the server
                // value.
                channelInfo.allowedMessages = it.body.data.talkPermission
                channelInfo.canTalkRoleList = ArrayList(it.body.data.canTalkRoleList)
                updateTalkPermissionText()
            }
            hideProgress()
        })
    }

    /**
     * Maps allowedMessages to text: 0 is forbid, 2 is some roles, and any other value, including
     * 1, is all.
     */
    fun updateTalkPermissionText() {
        var permissionText: String = context2.resources.getString(R.string.channel_talk_permisson_all)
        if(channelInfo.allowedMessages == 0) {
            permissionText = context2.resources.getString(R.string.channel_talk_permisson_forbid)
        }else if(channelInfo.allowedMessages == 2) {
            permissionText = context2.resources.getString(R.string.channel_talk_permisson_some)
        }
        findViewById<View>(R.id.talkPermissionPreference).findViewById<TextView>(R.id.message).text = permissionText
    }

    /**
     * Any limit of 0 or less shows the "no limit" string; 25, for example, shows "25".
     */
    fun updateUserLimitText() {
        var text = channelInfo.userLimit.toString()
        if (channelInfo.userLimit <= 0) {
            text = getString(R.string.channel_no_user_limit)
        }
        findViewById<View>(R.id.limitPreference).findViewById<TextView>(R.id.message).text = text
    }

    // 弹窗
    fun showPasswordDialog() {
        // Opens with the current password, so an empty value means none is set yet.
        val dialog = PasswordDialog(context2, getString(R.string.set_channel_password), channelInfo.password)
        // The callback returns false at once; the dialog is dismissed from the coroutine only when
        // modifyPassword reports success, so after a failure it stays open for another try.
        dialog.setPasswordCallback { newPassword: String ->
            launchLifecycle {
                if (modifyPassword(newPassword)) {
                    dialog.dismiss()
                }
            }
            false
        }
        dialog.show()
    }

    fun openTalkPermissionSetting() {
        // The !! throws if the guild has no id; the reply arrives in onActivityResult under
        // REQUEST_CODE_TALK_PERMISSION_SETTING.
        ChannelTalkPermissionActivity.Companion.launch(activity2, guildInfo.guildId!!,
                channelInfo.channelId, channelInfo.allowedMessages, channelInfo.canTalkRoleList)
    }

    fun showUserLimitDialog() {
        // When the dialog calls back, the limit row is redrawn from channelInfo.userLimit.
        UserLimitDialog2(context2, guildInfo, channelInfo, UserLimitCallback {
            updateUserLimitText()
        }).show()
    }

    fun showDeleteChannelDialog() {
        val dialogBuilder = DialogBuilder.create(context2)
        dialogBuilder.setTitle(context2.resources.getString(R.string.delete_channel))
        dialogBuilder.setMessage(String.format(context2.resources.getString(R.string.delete_channel_tip), channelInfo.channelName))
        // On success the screen closes through onBackPressed; on failure it stays open with
        // progress hidden.
        dialogBuilder.setPositiveClickListener { _, _ ->
            showProgress()
            launchLifecycle {
                val result = ChannelRepository.deleteChannel(guildInfo.guildId!!, channelInfo.channelId)
                result.onSuccess { onBackPressed() }
                hideProgress()
            }
        }
        // The cancel button does nothing beyond closing the dialog.
        dialogBuilder.setNegativeClickListener { _, _ -> }
        dialogBuilder.show()
    }

    fun modifyChannelName() {
        // Non-editors can tap the row, but nothing happens.
        if (!canEdit) {
            return
        }
        // The new name comes back in onActivityResult under the "new_name" extra.
        startActivityForResult<ModifyChannelActivity>(REQUEST_CODE_CHANNEL_NAME_SETTING,
                "src_name" to channelInfo.channelName,
                "guild_info" to guildInfo,
                "channel_info" to channelInfo
        )
    }

    fun shareChannel() {
        // Shares the guild with this channel's id attached.
        ShareHelper.instance.shareGuild(this, guildInfo, channelInfo.channelId)
    }

    // 修改频道密码，返回是否成功
    suspend fun modifyPassword(password: String): Boolean {
        showProgress()
        // On success onChannelPasswordModify updates the row and the activity result; the method
        // returns result.isSuccess(), which showPasswordDialog uses to decide whether to dismiss.
        val result = ChannelRepository.updatePassword(guildInfo.guildId, channelInfo, password)
        result.onSuccess {
            onChannelPasswordModify(password)
        }
        result.onFailure {
            hideProgress()
        }
        val success = result.isSuccess()
        hideProgress()
        return success
    }

    companion object {
        @JvmField internal val logger = Logger3.TaggedLogger("ChannelDetailActivity")
        /**
         * The three request codes differ, so onActivityResult can tell which child activity
         * replied.
         */
        private const val REQUEST_CODE_CHANNEL_NAME_SETTING = 101
        private const val REQUEST_CODE_TALK_PERMISSION_SETTING = 10000
        private const val REQUEST_CHNNEL_COLOR_SET = 3003

        /**
         * Keys of the result intent read by the caller that started this screen with
         * REQUEST_CODE_LAUNCH_CHANNEL_DETAIL.
         */
        const val KEY_CHANNEL_NAME = "channel_name"
        const val KEY_CHANNEL_PASSWORD = "channel_password"

        const val REQUEST_CODE_LAUNCH_CHANNEL_DETAIL :Int = 3

        fun start(activity: Activity, guildInfo: GuildInfo, channelInfo: ChannelInfo) {
            // Started for a result, so the caller receives KEY_CHANNEL_NAME or
            // KEY_CHANNEL_PASSWORD in its onActivityResult.
            activity.startActivityForResult<ChannelDetailActivity>(REQUEST_CODE_LAUNCH_CHANNEL_DETAIL,
                    Options.USER_GUILD_INFO to guildInfo, Options.USER_CHN_INFO to channelInfo)
        }
    }

}
