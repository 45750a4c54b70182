/*
 * Shows a user's personal page: a collapsing header holds an info fragment, and below it a
 * three-page pager (moments, guilds, about) is switched by a tab indicator. onCreate inflates the
 * layout and runs setupViews to wire the action bar, scroll, page and tab listeners. It then
 * builds the three fragments and hands them to FragmentListPagerAdapter. Profile data arrives
 * later through the UserProfileListener callback, which rewrites the tab titles, the bar title and
 * the scrim color. Subclasses change the info fragment, the self-profile check and the operate
 * menu through the open methods, and launch and launchGuild start the page with the "user_id"
 * extra.
 */
package com.tencent.wetalk.minepage

import android.content.Context
import android.graphics.Color
import android.support.design.widget.AppBarLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import com.tencent.gpframework.actionbar.ActionIconItem
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.appbase.StatusBarUtil
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.ViewPagerIndicator
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.minepage.modify.ModifyUserInfoActivity
import com.tencent.wetalk.minepage.moment.MomentFragment
import com.tencent.wetalk.minepage.moment.MomentReport
import com.tencent.wetalk.minepage.moment.create.CreateMomentActivity
import com.tencent.wetalk.minepage.userguild.UserGuildFragment
import com.tencent.wetalk.minepage.aboutuser.AboutUserFragment
import kotlinx.android.synthetic.main.activity_personal.*
import org.jetbrains.anko.startActivity
import unnamed.AppLog
import unnamed.DensityUtil
import unnamed.UserProfile2

open class PersonalActivity : BaseActivity(), PersonalInfoFragment.UserProfileListener {

    /**
     * Read lazily from the "user_id" extra, which both launch and launchGuild supply.
     */
    protected val userId: String by lazy { intent.getStringExtra("user_id") }
    /**
     * Overflow icon that setupViews adds to the action bar only when isSelfProfile is true; its
     * end margin is 15dp converted to pixels, and it fills the bar's height.
     */
    private val operateActionBarItem: ActionIconItem by lazy {
        ActionIconItem().apply {
            setIconRes(R.drawable.ic_more_white)
            setLayoutParams(ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply { marginEnd = DensityUtil.dp2px(15f) })
        }
    }
    private lateinit var pagerAdapter: FragmentListPagerAdapter
    private lateinit var momentFragment: MomentFragment
    private lateinit var userGuildFragment: UserGuildFragment
    private lateinit var aboutUserFragment: AboutUserFragment
    /**
     * The button shows only when the viewed user is the signed-in user and page 0 (moments) is
     * selected. It compares ids directly rather than calling isSelfProfile, so subclass overrides
     * of that method do not affect it.
     */
    fun updateCreateMomentVisibility() {
        createMoment.setVisibleOrGone(userId == com.tencent.wetalk.app.getUserId() && viewPager.currentItem == 0)
    }


    /**
     * Replaces the generic third tab title set in setupViews. The title uses about_he only when
     * isMale is true and about_she otherwise. The current tab is re-applied, and one scrim color
     * is used for female profiles and another for all others.
     */
    protected open fun applyUserProfile(userProfile: UserProfile2) {
        viewPagerIndicator.setTitles(arrayOf(getString(R.string.moment), getString(R.string.room), getString(if (userProfile.isMale()) R.string.about_he else R.string.about_she)))
        viewPagerIndicator.setCurrentTab(viewPager.currentItem)
        actionBarView.setTitleText(userProfile.nickName)
        collapsingLayout.setContentScrimColor(Color.parseColor(if (userProfile.isFemale()) "#ff7bad" else "#1ba8ed"))
    }

    /**
     * Called once from setupViews; subclasses override it to place a different info fragment into
     * personalInfoContent.
     */
    protected open fun addInfoFragment() {
        supportFragmentManager.beginTransaction()
                .add(R.id.personalInfoContent, PersonalInfoFragment.newInstance(userId))
                .commit()
    }

    protected open fun isSelfProfile(): Boolean {
        return userId == com.tencent.wetalk.app.getUserId()
    }


    /**
     * Reachable only from the overflow item; the single edit entry opens ModifyUserInfoActivity
     * and reports an EDIT operation.
     */
    protected open fun showOperateMenu() {
        val textItems = mutableListOf<ActionSheetDialog.TextItem>()
        textItems += ActionSheetDialog.TextItem(R.string.modify_user) {
            context2.startActivity<ModifyUserInfoActivity>()
            MomentReport.reportOwnerPersonalPageOperate(userId, MomentReport.PersonalPageOperateType.EDIT)
        }
        ActionSheetDialog.build(textItems).show(supportFragmentManager, "showOperateDialog")
    }

    protected fun setupViews() {
        // A translucent, transparent status bar lets the collapsing header draw behind it.
        StatusBarUtil.setTranslucentStatus(window, true)
        StatusBarUtil.setStatusBarColor(window, android.graphics.Color.TRANSPARENT)
        StatusBarUtil.setDarkStatusBar(this, false)
        actionBarView.setBackgroundColor(Color.TRANSPARENT)
        actionBarView.setBackButtonClick { this@PersonalActivity.finish() }
        // Checked once here, so the overflow item is never added or removed later in the
        // activity's life.
        if (isSelfProfile()) {
            operateActionBarItem.setOnClickListener(View.OnClickListener { showOperateMenu() })
            actionBarView.addActionItem(operateActionBarItem)
        }

        addInfoFragment()
        // The title is opaque only when the app bar is fully collapsed. With a totalScrollRange of
        // 300, an offset of -300 gives alpha 1, while -299 or 0 gives 0.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            actionBarView.setTitleAlpha(if (verticalOffset == -appBarLayout.totalScrollRange) 1f else 0f)
        })

        // The limit is above the three-page count, so no page fragment is torn down when swiping
        // between them.
        viewPager.offscreenPageLimit = 5
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Positions follow the fragment order set in onCreate: 0 moments, 1 guilds, 2 about.
            // Each selection re-checks the create button and reports the page shown.
            override fun onPageSelected(position: Int) {
                updateCreateMomentVisibility()
                when (position) {
                    0 -> MomentReport.reportOwnerPersonalPageOperate(userId, MomentReport.PersonalPageOperateType.MOMENT)
                    1 -> MomentReport.reportOwnerPersonalPageOperate(userId, MomentReport.PersonalPageOperateType.GUILD)
                    2 -> MomentReport.reportOwnerPersonalPageOperate(userId, MomentReport.PersonalPageOperateType.ABOUT)
                }
            }
        })
        // The initial MOMENT report is sent explicitly here, alongside selecting page 0.
        viewPager.currentItem = 0
        MomentReport.reportOwnerPersonalPageOperate(userId, MomentReport.PersonalPageOperateType.MOMENT)

        // Placeholder titles stay until applyUserProfile swaps in the gendered third title.
        viewPagerIndicator.setTitles(arrayOf(getString(R.string.moment), getString(R.string.room), getString(R.string.about_user)))
        viewPagerIndicator.setOnTabClickListener(object : ViewPagerIndicator.OnTabClickListener {
            override fun onTabReselected(position: Int) {
            }

            override fun onTabSelected(position: Int) {
                // Tab taps switch pages without animation, and the page-change listener then
                // updates the create button and reports.
                viewPager.setCurrentItem(position, false)
            }
        })
        updateCreateMomentVisibility()
        createMoment.setOnClickListener {
            context2.startActivity<CreateMomentActivity>()
        }
    }

    /**
     * setupViews must run after setContentView because it touches the layout's views. userId is
     * first read there, before the fragments are built with it.
     */
    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_personal)

        setupViews()
        this.momentFragment = (MomentFragment.Companion as MomentFragment.Companion).newInstance(userId)
        this.userGuildFragment = UserGuildFragment.newInstance(userId)
        this.aboutUserFragment = AboutUserFragment.newInstance(userId)

        // This list order fixes the page indexes that the page and tab listeners rely on.
        this.pagerAdapter = FragmentListPagerAdapter(supportFragmentManager).apply {
            setFragments(listOf<BaseFragment>(momentFragment, userGuildFragment, aboutUserFragment))
        }
        viewPager.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        MomentReport.reportPersonalPageEnter(userId)
    }

    /**
     * Called through the UserProfileListener interface; it forwards to the overridable
     * applyUserProfile so subclasses can add to it.
     */
    override fun onUserProfile(userProfile: UserProfile2) {
        applyUserProfile(userProfile)
    }

    companion object {

        val logger = AppLog.TaggedLogger("PersonalActivity")

        fun launch(context: Context, userId: String) {
            context.startActivity<PersonalActivity>("user_id" to userId)
        }

        const val KEY_GUILD_INFO = "guild_info"
        const val KEY_GUILD_NICK = "guild_nick"
        /**
         * Starts the guild variant. guildNickName may be null, in which case PersonalGuildActivity
         * falls back to the profile nickname.
         */
        fun launchGuild(context: Context, userId: String, guildInfo: GuildInfo, guildNickName: String? = null) {
            context.startActivity<PersonalGuildActivity>(
                    "user_id" to userId,
                    KEY_GUILD_INFO to guildInfo,
                    KEY_GUILD_NICK to guildNickName)
        }
    }
}
