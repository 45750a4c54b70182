/*
 * Guild version of the personal page, started by PersonalActivity.launchGuild with guild info and
 * an optional guild nickname in the intent. It swaps in the guild info fragment and always shows
 * the overflow menu. It also keeps the latest profile from applyUserProfile so the settings entry
 * can pass a display nickname.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.minepage.modify.ModifyUserInfoActivity
import com.tencent.wetalk.minepage.moment.MomentReport
import org.jetbrains.anko.startActivity
import unnamed.UserProfile2

class PersonalGuildActivity : PersonalActivity() {

    private val guildInfo by lazy { intent.getParcelableExtra<GuildInfo>(KEY_GUILD_INFO) }
    private val guildNickName: String? by lazy { intent.getStringExtra(KEY_GUILD_NICK) }
    /**
     * A non-empty guild nickname wins. Otherwise the latest profile's nickname is used, which is
     * null until applyUserProfile has run.
     */
    private val nickName: String?
        get() = if (guildNickName.isNullOrEmpty()) currentProfile?.nickName else guildNickName
    private var currentProfile: UserProfile2? = null
    override fun applyUserProfile(userProfile: UserProfile2) {
        super.applyUserProfile(userProfile)
        currentProfile = userProfile
    }

    override fun addInfoFragment() {
        supportFragmentManager.beginTransaction()
                .add(R.id.personalInfoContent, PersonalInfoFragment.newGuildInstance(userId, guildInfo, guildNickName))
                .commit()
    }

    /**
     * This forces setupViews to add the overflow item for every viewer, while showOperateMenu uses
     * super.isSelfProfile for the real id check.
     */
    override fun isSelfProfile() = true

    override fun showOperateMenu() {
        val items = mutableListOf<ActionSheetDialog.TextItem>()
        // The edit entry appears only on the signed-in user's own page; the settings entry below
        // is always present.
        if (super.isSelfProfile()) {
            items += ActionSheetDialog.TextItem(R.string.modify_user) {
                context2.startActivity<ModifyUserInfoActivity>()
            }
        }
        items += ActionSheetDialog.TextItem(R.string.setting) {
            // An empty string is passed when neither the guild nor the profile nickname is known
            // yet.
            PersonalGuildSettingActivity.Companion.start(this@PersonalGuildActivity, guildInfo, userId, nickName ?: "")
            MomentReport.reportOwnerPersonalPageOperate(userId, MomentReport.PersonalPageOperateType.SETTING)
        }
        ActionSheetDialog.build(items).show(supportFragmentManager, "showOperateDialog")
    }
}
