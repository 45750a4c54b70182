/*
 * Shows a user's owned and joined guilds in one list backed by UserGuildAdapter. refreshGuilds
 * starts two paged queries, and their LiveData results go to CreateGuildsObserver and
 * JoinGuildsObserver. Each observer receives this fragment, whose public page counters and
 * done/failed flags track the two queries. The view switches between loading, list, empty and
 * error states, and the empty or error state appears only when both queries agree.
 * Pull-to-refresh, a click on the error view and the adapter's load-more callbacks all lead back
 * into these requests.
 */
package com.tencent.wetalk.minepage.userguild

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.QueryUserGuildListReq
import com.tencent.wetalk.httpservice.HttpServices.weTalkService
import com.tencent.wetalk.main.menu.ErrorViews
import kotlinx.android.synthetic.main.fragment_user_guild.*
import unnamed.Logger
import org.jetbrains.anko.support.v4.withArguments

/**
 * 用户的公会列表
 */
class UserGuildFragment : VCBaseFragment(), UserGuildAdapter.GuildActionListener {

    /**
     * Read lazily from the "user_id" argument that newInstance sets; if the argument is absent,
     * the value becomes an empty string.
     */
    private val userId: String by lazy { arguments?.getString("user_id") ?: "" }

    /**
     * Returns null when the shown user is the signed-in user, and the shown id otherwise, so both
     * queries pass null when listing one's own guilds.
     */
    private fun getRequestUserId(): String? {
        return if (userId == getUserId()) null else userId
    }

    /**
     * Created lazily with this fragment as its listener, which is how the load-more callbacks
     * below reach it; requireActivity means the first access must happen while the fragment is
     * attached.
     */
    val userGuildAdapter: UserGuildAdapter by lazy { UserGuildAdapter(requireActivity(), userId).apply { listener = this@UserGuildFragment } }

    /**
     * Page indexes for the two queries; within this class, only refreshGuilds(true) resets them.
     */
    var ownedGuildPage: Int = 0
    var joinedGuildPage: Int = 0

    /**
     * Flags for the owned (first) and joined (second) queries. The done flags are cleared when a
     * request starts, and the empty and error checks below need both flags of a pair to be set.
     */
    var firstListDone = false
    var firstListFailed = false
    var secondListDone = false
    var secondListFailed = false

    override fun onCreateListLoadMore() {
        requestJoinedGuilds()
    }

    override fun onJoinListLoadMore() {
        requestOwnedGuilds()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        refreshLayout.setRefreshEnabled(true)
        // Bottom loading stays off; further pages come through the adapter's load-more callbacks
        // instead.
        refreshLayout.setLoadEnabled(false)
        refreshLayout.setOnRefreshListener(GuildSwipeRefreshListener(this))
        guildList.layoutManager = LinearLayoutManager(context)
        guildList.adapter = userGuildAdapter
        guildList.addItemDecoration(GuildItemDecoration(this))
        errorGroup.setOnClickListener(RefreshClickListener(this))

        // 显示加载状态
        showLoading()
        // Called without reset, so the current page counters are used; on first creation both are
        // 0.
        refreshGuilds()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_user_guild, container, false)
    }


    private fun requestOwnedGuilds() {
        firstListDone = false
        // The first page fetches 5 guilds and any later page fetches 20: ownedGuildPage 0 gives
        // size 5, and 1 gives 20.
        val size = if (ownedGuildPage > 0) 20 else 5
        val request = QueryUserGuildListReq(ownedGuildPage, size, getRequestUserId())
        // Observed with the fragment as lifecycle owner, so results arrive only while it is active
        // and the observer is removed once it is destroyed.
        weTalkService.queryOwnedGuilds(request).asLiveData()
            .observe(this, CreateGuildsObserver(this))
    }

    /**
     * Same as requestOwnedGuilds but for joined guilds: it clears secondListDone and reports to
     * JoinGuildsObserver.
     */
    private fun requestJoinedGuilds() {
        secondListDone = false
        val size = if (joinedGuildPage > 0) 20 else 5
        val request = QueryUserGuildListReq(joinedGuildPage, size, getRequestUserId())
        weTalkService.queryJoinedGuilds(request).asLiveData()
            .observe(this, JoinGuildsObserver(this))
    }


    /**
     * Shows the list first, then swaps to the empty state only when both queries have finished and
     * the adapter holds no items; while one query is still pending, an empty list stays visible.
     */
    fun showContentOrEmpty() {
        loadingView.setVisibleOrGone(false)
        errorGroup.setVisibleOrGone(false)
        guildList.setVisibleOrGone(true)
        if (firstListDone && secondListDone && userGuildAdapter.itemCount <= 0) {
            errorGroup.setVisibleOrGone(true)
            guildList.setVisibleOrGone(false)
            ErrorViews.showEmptyState(errorLayout, getString(R.string.no_guild_tip))
        }
    }

    public override fun showLoading() {
        loadingView.setVisibleOrGone(true)
        errorGroup.setVisibleOrGone(false)
        guildList.setVisibleOrGone(false)
    }

    /**
     * reset = true zeroes both counters, so both queries restart at size 5; the two requests run
     * independently, and their results can arrive in either order.
     */
    fun refreshGuilds(reset: Boolean = false) {
        if (reset) {
            ownedGuildPage = 0
            joinedGuildPage = 0
        }
        requestOwnedGuilds()
        requestJoinedGuilds()
    }


    /**
     * Shows t only when both queries failed and nothing is listed; otherwise the failure changes
     * nothing on screen.
     */
    fun handleErrorIfEmpty(t: Throwable) {
        if (firstListFailed && secondListFailed && userGuildAdapter.itemCount <= 0) {
            showError(t)
        }
    }

    private fun showError(t: Throwable) {
        loadingView.setVisibleOrGone(false)
        errorGroup.setVisibleOrGone(true)
        guildList.setVisibleOrGone(false)
        ErrorViews.showError(t, errorLayout)
    }


    companion object {

        /**
         * Stores userId under the same "user_id" key that the userId property reads.
         */
        fun newInstance(userId: String): UserGuildFragment {
            with(UserGuildFragment()){
                withArguments("user_id" to userId)
                return this
            }
        }
        val TAG = Logger.TaggedLogger("UserGuildFragment")
        /**
         * Extensions that forward to the fragment's own members, callable on any UserGuildFragment
         * from code in this module.
         */
        internal fun UserGuildFragment.refresh(reset: Boolean) {
            refreshGuilds(reset)
        }
        internal fun UserGuildFragment.showContentOrEmptyState() {
            showContentOrEmpty()
        }
        internal fun UserGuildFragment.showLoadingState() {
            showLoading()
        }
        internal fun UserGuildFragment.handleFailure(t: Throwable) {
            handleErrorIfEmpty(t)
        }
    }
}
