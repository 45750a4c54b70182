/*
 * Shows two follow lists, following and followers, for a user id taken from the intent, in a
 * swipeable pager with a tab indicator. start puts the user id (empty when null) and the desired
 * tab index into the extras, and the lazy properties read them back. onCreate sets the title by
 * whether that id matches the logged-in user's, builds the pager in initViews, and observes the
 * new-follower count only for the user's own profile. Tab clicks and page changes are routed back
 * to this activity through listener objects.
 */
package com.tencent.wetalk.minepage.follow

import android.app.Activity
import android.content.Context
import android.support.v4.view.ViewPager
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.minepage.FragmentListPagerAdapter
import org.jetbrains.anko.internals.AnkoInternals

class FollowActivity : ActionBarBaseActivity() {

    /**
     * 自己或对方的 userId
     */
    protected val userId by lazy { intent?.getStringExtra("user_id") ?: "" }
    private val desired_item: Int by lazy { intent?.getIntExtra("desired_item", 0) ?: 0 }

    private var pagerAdapter: FragmentListPagerAdapter? = null
    private var followingFragment: FollowFragment? = null
    private var followerFragment: FollowFragment? = null

    @JvmField var viewPagerIndicator: FollowViewPagerIndicator? = null

    companion object {
        fun start(context: Context, userId: String?, desiredItem: Int) {
            // The context must be an Activity, or the cast throws ClassCastException.
            AnkoInternals.internalStartActivity(context as Activity, FollowActivity::class.java, arrayOf("user_id" to (userId ?: ""), "desired_item" to desiredItem))
        }
    }

    override fun onCreate() {
        super.onCreate()
        val isSelf = userId == com.tencent.wetalk.app.getUserId()
        setTitle(getString(if (isSelf) R.string.follow_title_self else R.string.follow_title_client))
        setContentView(R.layout.activity_follow)

        initViews()

        if (isSelf) {
            observeFollowState()
        }
    }

    override fun isStatusBarTranslucent(): Boolean {
        return false
    }

    private fun initViews() {
        viewPagerIndicator = contentView?.findViewById<View>(R.id.viewPagerIndicator) as? FollowViewPagerIndicator
        followingFragment = (FollowFragment.Companion as FollowFragment.Companion).newFollowingFragment(userId)
        followerFragment = (FollowFragment.Companion).newFollowerFragment(userId)
        pagerAdapter = FragmentListPagerAdapter(supportFragmentManager).apply {
            // The list order makes page 0 the following list and page 1 the followers, which
            // matches the titles set below.
            setFragments(listOf(followingFragment!!, followerFragment!!))
        }

        findViewById<ViewPager>(ViewIds.viewPager).apply {
            adapter = pagerAdapter
            pagerAdapter?.notifyDataSetChanged()

            viewPagerIndicator?.setTitles(arrayOf(getString(R.string.following), getString(R.string.follower)))
            viewPagerIndicator?.setOnTabClickListener(IndicatorPageListener(this@FollowActivity))
            addOnPageChangeListener(PageChangeListener(this@FollowActivity))

            // With only two pages, a limit of 5 keeps both fragments alive when they are off
            // screen.
            offscreenPageLimit = 5

            // desired_item falls back to 0, the following page, when the extra is missing.
            setCurrentItem(desired_item)
        }
    }

    private fun observeFollowState() {
        HttpServices.weTalkService.getNewFollowerCount()
                .asLiveData()
                .observe(this, NewFollowerObserver<Any>(this@FollowActivity))
    }
}
