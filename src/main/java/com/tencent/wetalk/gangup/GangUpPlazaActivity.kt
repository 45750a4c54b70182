/*
 * Shows the gang-up plaza as a pager with one list page per game, led by a recommend page.
 * onCreate inflates the layout, then setupViews wires the action bar, pager, tabs and buttons, and
 * observeQueryResult subscribes GameListObserver to GameRepo's cached game list.
 * bindGangUpGameList turns a game list into tab titles and matching fragments, then jumps to the
 * first page that matches a topic id. Entering a personal voice channel goes through
 * GangUpPermissionsKt first, and its answer comes back through onRequestPermissionsResult.
 */
package com.tencent.wetalk.gangup

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.TextActionButton
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GameInfo
import com.tencent.wetalk.main.voice.VoiceNavigator
import com.tencent.wetalk.minepage.FragmentAdapter
import com.tencent.wetalk.repository.GameRepo
import kotlinx.android.synthetic.main.activity_gangup_plaza.*
import org.jetbrains.anko.startActivity
import unnamed.AppLog
import unnamed.CommonToast

class GangUpPlazaActivity : ActionBarBaseActivity(), GangUpPlazaFragment.PersonalChannelListener {
    companion object {
        @JvmField
        internal val logTag = AppLog.Logger("GangUpPlazaActivityTag")

        /**
         * Topic ids travel as the "topic_ids" extra of the launch intent.
         */
        fun start(context: Context, topicIds: List<Int>) {
            context.startActivity<GangUpPlazaActivity>("topic_ids" to topicIds)
        }
    }

    override fun onEnterPersonalVoiceChannel(channelId: Long) {
        GangUpPermissionsKt.requestEnterPersonalVoiceChannel(this, channelId)
    }

    /**
     * Titles and fragments come from the same list in the same order, so tab i always matches page
     * i. The caller's list is changed in place.
     */
    fun bindGangUpGameList(gameList: MutableList<GameInfo>) {
        errorLayout.setVisibleOrGone(false)
        viewPagerIndicator.setVisibleOrGone(true)
        val gameAll = GameInfo()
        // Game id 0 marks the recommend entry, so its fragment is created with gameId 0.
        gameAll.gameId = 0 // 全部(推荐)id为0
        gameAll.gameName = getString(R.string.recommend)
        // Inserting at index 0 shifts every game by one: [A, B] becomes [Recommend, A, B], and A
        // now sits on page 1.
        gameList.add(0, gameAll)
        viewPagerIndicator.setTitles(gameList.map { it.gameName }.toTypedArray())
        val frags = mutableListOf<GangUpPlazaFragment>().apply {
            gameList.forEach {
                add(GangUpPlazaFragment.Companion.newInstance(it.gameId))
            }
        }
        pagerAdapter.setFragments(frags)
        pagerAdapter.notifyDataSetChanged()
        // This must run after the fragments are set, so that the chosen index exists in the
        // adapter.
        viewPager.currentItem = indexOfTopicGame(gameList)
    }

    /**
     * Topic ids are checked in their own order, and the first one that matches a game wins. With
     * topicIds [7, 3] and games [Recommend(0), 3, 7], the result is 2, because 7 is checked first.
     * The result is 0, the recommend page, when topicIds is empty or nothing matches.
     */
    private fun indexOfTopicGame(gameList: List<GameInfo>): Int {
        topicIds.forEach { topicId ->
            gameList.find { it.gameId == topicId }?.let { gameInfo ->
                return gameList.indexOf(gameInfo)
            }
        }
        return 0
    }

    fun openOwnVoiceChannel() {
        // Nothing happens unless both the master profile and its showId are non-null.
        CoreContext.getUserProfileManager().masterProfile?.showId?.let {
            GangUpPermissionsKt.requestEnterPersonalVoiceChannel(this, it.toLong())
        }
    }

    /**
     * These values are created on first use. setupViews, called from onCreate, is the first to
     * touch launchActionBarItem and pagerAdapter.
     */
    private val launchActionBarItem: TextActionButton by lazy(LaunchGangUpTitleFactory(this))
    private val topicIds: ArrayList<Int> by lazy(TopicIdsProvider(this))
    val pagerAdapter: FragmentAdapter by lazy(MinePagerAdapterFactory(this))
    override fun onCreate() {
        super.onCreate()
        // The layout must be inflated before setupViews, because the synthetic view properties it
        // uses read from this layout.
        setContentView(R.layout.activity_gangup_plaza)
        setupViews()
        observeQueryResult()
    }

    private fun setupViews() {
        launchActionBarItem.setClickListener(GangUpPlazaRefreshClickListener(this))
        actionBarView.addActionItem(launchActionBarItem)
        setActionBarTitle(this.getString(R.string.gang_up))
        viewPager.adapter = pagerAdapter
        // Up to five pages on each side of the current one stay alive, so their lists are not
        // rebuilt when the user swipes back.
        viewPager.offscreenPageLimit = 5
        viewPager.addOnPageChangeListener(PlazaPageChangeListener(this))
        viewPagerIndicator.setOnTabClickListener(PlazaTabSelectListener(this))
        matchBtn.setOnClickListener(GangUpPlazaLaunchClickListener(this))
        errorLayout.setOnClickListener(GangUpPlazaActionClickListener(this))
    }

    fun observeQueryResult() {
        // The observer is bound to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        GameRepo.asLiveData(GameRepo.cacheKey(), false)
            .observe(this, GameListObserver(this))
    }

    /**
     * This opens the channel directly, without the permission request that
     * onEnterPersonalVoiceChannel and openOwnVoiceChannel make.
     */
    fun enterPersonalVoiceChannel(showId: Long) {
        VoiceNavigator.PersonalNavigator.INSTANCE.openPersonalChannelById(this, showId)
    }

    fun handleMatchGangUp() {
        GangUpGameOptionDialog().show(supportFragmentManager, "game_option")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The result is forwarded only with requestCode and grantResults; GangUpPermissionsKt
        // decides what to do with it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        GangUpPermissionsKt.onVoicePermissionResult(this, requestCode, grantResults)
    }

    fun onVoicePermissionsDenied() {
        CommonToast.showToast(getString(R.string.voice_permissions_denied_match))
    }
}
