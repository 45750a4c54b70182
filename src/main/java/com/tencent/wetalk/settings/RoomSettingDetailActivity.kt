/*
 * Hosts one of several guild settings screens in a single activity. A caller picks a screen
 * through one of the companion open functions, which start this activity for a result. The
 * screen's request code is used both as the request code and as the type extra. On creation, that
 * type is read back from the intent and picks which fragment to build with the passed GuildInfo,
 * and the fragment fills the content layout. Hosted fragments can add their own action bar button
 * through setActionBarRight.
 */
package com.tencent.wetalk.settings

import android.app.Activity
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.TextActionButton
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.settings.role.GuildRoleFragment
import org.jetbrains.anko.startActivityForResult

class RoomSettingDetailActivity : ActionBarBaseActivity() {

    companion object {
        const val KEY_ACTIVITY_TYPE = "key.activity.type"
        const val KEY_GUILD_INFO = "key.guild.info"
        const val KEY_CAN_MODIFY = "key.can.modify"
        const val KEY_NEW_LOG = "key.new.log"
        const val KEY_NEW_JOIN_TYPE = "key.new.join.type"
        const val KEY_NEW_ANNOUNCEMENT = "key.new.log"
        const val KEY_NEW_DEFAULT_CHANNEL = "key.new.default.channel"
        // 频道日志
        const val REQUEST_CODE_LOG = 1001

        // 频道身份组
        const val REQUEST_CODE_ROLE = 1002
        // 频道加入设置
        const val REQUEST_CODE_JOIN = 1003
        // 公告详情
        const val REQUEST_CODE_ANNOUNCEMENT = 1004
        // 默认频道
        const val REQUEST_CODE_DEFAULT_CHANNEL = 1005

        fun openDefaultChannel(context: Activity, guildInfo: GuildInfo) {
            startDetail(context, guildInfo, REQUEST_CODE_DEFAULT_CHANNEL)
        }

        /**
         * Only the announcement screen passes canModify through; every other opener leaves it at
         * true.
         */
        fun openAnnouncement(context: Activity, guildInfo: GuildInfo, canModify: Boolean = true) {
            startDetail(context, guildInfo, REQUEST_CODE_ANNOUNCEMENT, canModify = canModify)
        }

        fun openJoinSettings(context: Activity, guildInfo: GuildInfo) {
            startDetail(context, guildInfo, REQUEST_CODE_JOIN)
        }

        fun openLog(context: Activity, guildInfo: GuildInfo) {
            startDetail(context, guildInfo, REQUEST_CODE_LOG)
        }

        fun openRole(context: Activity, guildInfo: GuildInfo) {
            startDetail(context, guildInfo, REQUEST_CODE_ROLE)
        }

        /**
         * The request code is also stored under KEY_ACTIVITY_TYPE so onCreate can tell which
         * screen was asked for; for example, openRole sends 1002 for both, and the caller's
         * onActivityResult later sees requestCode 1002.
         */
        private fun startDetail(activity: Activity, info: GuildInfo, activityType: Int, canModify: Boolean = true) {
            activity.startActivityForResult<RoomSettingDetailActivity>(activityType,
                    KEY_ACTIVITY_TYPE to activityType,
                    KEY_GUILD_INFO to info,
                    KEY_CAN_MODIFY to canModify)
        }
    }

    /**
     * Read lazily on first use in onCreate; a missing extra gives 0, which matches no request code
     * and falls through to the log screen.
     */
    private val activityType by lazy { intent!!.getIntExtra(KEY_ACTIVITY_TYPE, 0) }

    private val guildInfo by lazy {
        intent!!.getParcelableExtra<GuildInfo>(KEY_GUILD_INFO)
    }

    /**
     * Defaults to true when absent, the same default startDetail uses.
     */
    private val canModify by lazy { intent!!.getBooleanExtra(KEY_CAN_MODIFY, true) }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_room_setting_detail)
        val f = when (activityType) {
            REQUEST_CODE_LOG -> {
                GuildLogFragment.newInstance(guildInfo)
            }
            REQUEST_CODE_ROLE -> {
                GuildRoleFragment.newInstance(guildInfo)
            }
            REQUEST_CODE_JOIN -> {
                RoomPrivacyFragment.newInstance(guildInfo)
            }
            REQUEST_CODE_ANNOUNCEMENT -> {
                GuildAnnouncementFragment.newInstance(guildInfo, canModify)
            }
            REQUEST_CODE_DEFAULT_CHANNEL -> {
                RoomDefaultChannelFragment.newInstance(guildInfo)
            }
            else -> {
                GuildLogFragment.newInstance(guildInfo)
            }
        }
        // commitAllowingStateLoss lets the replace go through even if the activity state was
        // already saved, though the fragment may then not be restored.
        supportFragmentManager.beginTransaction().replace(R.id.content_layout, f).commitAllowingStateLoss()
    }

    /**
     * Adds the given button to this activity's action bar and returns the view the action bar made
     * for it, so a hosted fragment can place its own action.
     */
    fun setActionBarRight(view: TextActionButton): View {
        return actionBarView.addActionItem(view)
    }

}
