/*
 * Shows recommended guilds in an auto-scrolling pager. onCreateView builds the adapter and starts
 * the pager hidden. loadGuilds fetches recommendations into a RecommendObserver bound to the
 * activity's lifecycle. The static helpers let other classes toggle the pager, reach the adapter
 * or reload. Auto-scroll follows pause and resume. Join state, and edited room info returned by
 * another screen, are copied into matching adapter items.
 */
package com.tencent.wetalk.main.discovery

import android.app.Activity
import android.view.ViewGroup
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.DefaultReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.widget.EndlessViewPager
import unnamed.ContentItem
import unnamed.LogUtil.Logger
import unnamed.ViewEvent

class RecommendGuildController : ViewEvent() {
    companion object {
        val TAG = Logger("RecommendGuildController")

        @JvmStatic fun setPagingEnabled(c: RecommendGuildController, enable: Boolean) = c.updatePagingState(enable)
        @JvmStatic fun getAdapter(c: RecommendGuildController) = c.adapter
        @JvmStatic fun reloadGuilds(c: RecommendGuildController) = c.loadGuilds()
    }

    /**
     * Registered as an interceptor in onCreateView and consulted by updatePagingState.
     */
    private val pagingHelper = ReloadAction(this)

    /**
     * Assigned in onCreateView, so reading it earlier, such as through getAdapter, throws.
     */
    private lateinit var adapter: RecommendGuildAdapter

    private fun loadGuilds() {
        // Auto-scroll is halted while new data is fetched.
        contentView.findViewById<EndlessViewPager>(ViewIds.viewPager).stopAutoScroll()
        val request = DefaultReq()
        // The activity is cast to BaseActivity to act as the LifecycleOwner. The cast throws for
        // any other activity type.
        HttpServices.getWeTalkService().getRecommendGuilds(request)
            .asLiveData().observe(activity as BaseActivity, RecommendObserver<Any>(this))
    }

    override fun onCreateView() {
        super.onCreateView()
        setContentView(R.layout.controller_recommend_guild)
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        adapter = RecommendGuildAdapter(activity)
        contentView.findViewById<EndlessViewPager>(ViewIds.viewPager).adapter = adapter
        // The pager starts hidden; updatePagingState(true) makes it visible.
        contentView.findViewById<EndlessViewPager>(ViewIds.viewPager).setVisibleOrGone(false)
        addInterceptor(pagingHelper)
    }

    override fun onPause() {
        super.onPause()
        contentView.findViewById<EndlessViewPager>(ViewIds.viewPager).stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        contentView.findViewById<EndlessViewPager>(ViewIds.viewPager).startAutoScroll()
    }

    private fun updatePagingState(enable: Boolean) {
        contentView.findViewById<EndlessViewPager>(ViewIds.viewPager).setVisibleOrGone(enable)
        // Flags are forwarded only while the helper reports a pending state.
        if (pagingHelper.isPending)
            pagingHelper.sendFlags(enable, false)
    }

    fun updateGuildJoinState(guildId: String, hasJoined: Boolean) {
        // Every matching item is updated, with one notifyDataSetChanged per match; no match leaves
        // the list untouched.
        for (info in adapter.items) {
            if (info.guildId == guildId) {
                info.hasJoined = hasJoined
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(result: ContentItem?) {
        super.onActivityResult(result)
        // Copy the edited room info returned under request code 1234 into the matching guilds
        if (result != null && result.requestCode == 1234 && result.resultCode == Activity.RESULT_OK && result.data != null) {
            // A missing roomInfo extra yields null and skips the update.
            val roomInfo = result.data.getParcelableExtra<GuildInfo>("roomInfo")
            if (roomInfo != null) {
                for (info in adapter.items) {
                    if (info.guildId == roomInfo.guildId) {
                        info.guildName = roomInfo.guildName
                        info.guildIcon = roomInfo.guildIcon
                        info.memberCount = roomInfo.memberCount
                        info.onlineCount = roomInfo.onlineCount
                        info.topicInfoList = roomInfo.topicInfoList
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
