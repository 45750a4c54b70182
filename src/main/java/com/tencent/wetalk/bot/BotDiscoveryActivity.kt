/*
 * Shows the bots a guild can add and marks the ones it has already joined. requestBotList picks a
 * load type from the adapter's state and the target page, then asks BotDiscoveryModel for 20
 * items. BotListLoadCallback receives the result and reports back through showBotList or
 * showErrorState. AddBotEvent and RemoveBotEvent from EventBus keep the adapter's joined state
 * current while the screen is open. The subscription is opened in onCreate and closed in
 * onDestroy. isLoading blocks overlapping requests; it is set here and never reset within this
 * class.
 */
package com.tencent.wetalk.bot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.constraint.Group
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class BotDiscoveryActivity: ActionBarBaseActivity() {

    companion object {
        fun start(context: Context, guildInfo: GuildInfo) {
            // Stores the guild under "key.guild.info", the same key the guildInfo property reads
            // back.
            context.startActivity<BotDiscoveryActivity>("key.guild.info" to guildInfo)
        }
    }

    /**
     * Read lazily from the launching intent; every request and event check in this class uses its
     * guildId.
     */
    internal val guildInfo by lazy {
        intent.getParcelableExtra<GuildInfo>("key.guild.info")
    }

    private val botDiscoveryModel: BotDiscoveryModel by lazy {
        BotDiscoveryModel(this)
    }

    internal val layoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * The item listener gets both this adapter and the activity, so item actions can reach back
     * into either.
     */
    internal val listAdapter by lazy {
        BotDiscoveryAdapter(this).apply {
            listener = BotItemActionListener(this, this@BotDiscoveryActivity)
        }
    }

    private var page = 0
    internal var isLoading = false

    /**
     * The layout must be set before setupViews, which looks views up by id. Events are subscribed
     * before the first request so that no add or remove is missed while the list loads.
     */
    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_bot_discovery)

        setTitle(R.string.bot_discovery_title)

        setupViews()

        // register event bus for communications
        EventBus.getDefault().register(this)

        // request bot list from server
        requestBotList(0);
    }

    override fun onDestroy() {
        super.onDestroy()

        // unregister event bus
        EventBus.getDefault().unregister(this)
    }

    /**
     * For this guild the bot becomes joined and its row turns to "added". For another guild only
     * the count is refreshed, and that happens only when the bot is already in the joined list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddBotEvent) {
        // update listAdapter
        if (event.guildId == guildInfo.guildId) {
            // add bot to listAdapter
            listAdapter.addJoinedBot(event.bot)
        } else {
            // if not self guild request, just update his joined guild num
            listAdapter.updateBotJoinedCount(event.bot)
        }
    }

    /**
     * Mirrors the add handler: for this guild the bot leaves the joined list, otherwise only its
     * joined-guild count is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RemoveBotEvent) {
        // update listAdapter
        if (event.guildId == guildInfo.guildId) {
            // remove bot from listAdapter
            listAdapter.removeBot(event.bot)
        } else {
            // if not self guild request, just update his joined guild num
            listAdapter.updateBotJoinedCount(event.bot)
        }
    }

    /**
     * The adapter state and target page decide the indicator. With an empty adapter, any page is
     * INIT with a full progress view. With items and page 0 or below, it is PULL_REFRESH with the
     * refresh spinner. With items and page 2, it is LOAD_MORE with the list footer.
     */
    internal fun requestBotList(targetPage: Int) {
        if (isLoading) return
        isLoading = true
        val loadType: LoadType
        if (listAdapter.itemCount <= 0) {
            showProgress()
            loadType = LoadType.INIT
        } else if (targetPage <= 0) {
            findViewById<GCRefreshLayout>(ViewIds.refreshLayout).run {
                isRefreshing = true
            }
            loadType = LoadType.PULL_REFRESH
        } else {
            listAdapter.showLoading()
            loadType = LoadType.LOAD_MORE
        }
        botDiscoveryModel.requestBotList(targetPage, 20, guildInfo.guildId, BotListLoadCallback(this, loadType))
    }

    /**
     * The RecyclerView is looked up three times, but each lookup returns the same view.
     */
    private fun setupViews() {
        // RecyclerView
        findViewById<RecyclerView>(ViewIds.recyclerView).run {
            layoutManager = this@BotDiscoveryActivity.layoutManager
        }
        findViewById<RecyclerView>(ViewIds.recyclerView).run {
            adapter = listAdapter
        }
        findViewById<RecyclerView>(ViewIds.recyclerView).run {
            addOnScrollListener(BotDiscoveryScrollListener(this@BotDiscoveryActivity))
        }

        // RefreshLayout
        findViewById<GCRefreshLayout>(ViewIds.refreshLayout).run {
            // Pull-to-refresh starts off and hasMore starts false, so neither gesture triggers a
            // load until something else enables it.
            isRefreshEnabled = false
            setOnRefreshListener(BotDiscoveryRefreshListener(this@BotDiscoveryActivity))
        }
        listAdapter.apply {
            hasMore = false
            loadMoreListener = BotDiscoveryLoadMoreListener(this@BotDiscoveryActivity)
        }

        // Error state group
        findViewById<Group>(ViewIds.errorGroup).run {
            val retryListener = BotDiscoveryRetryClickListener(this@BotDiscoveryActivity)
            // Each view referenced by the error Group gets the same retry listener, so a tap
            // anywhere in the error area retries.
            referencedIds.forEach { id ->
                this@BotDiscoveryActivity.findViewById<View>(id)?.setOnClickListener(retryListener)
            }
        }
    }

    /**
     * dataList must be non-null, because both uses assert it. On a first page with no items, the
     * empty state is shown and the method returns before the adapter is touched. The joined list
     * is replaced only on a first page.
     */
    internal fun showBotList(response: ListDataResponse<BotInfo>, joinedBots: List<BotInfo>?, fromBegin: Boolean = true) {
        // error
        findViewById<View>(ViewIds.errorLayout).run {
            setVisibleOrGone(this, false)
        }

        // list
        findViewById<RecyclerView>(ViewIds.recyclerView).run {
            setVisibleOrGone(this, true)
        }

        // if fromBegin is true, we need to initialize the list
        if (fromBegin) {
            if (response.dataList!!.isEmpty()){
                showEmptyState()
                return
            } else {
                listAdapter.setJoinedBots(joinedBots)
            }
        }
        // A copy is passed because setBots may remove entries from the list it receives.
        listAdapter.setBots(ArrayList(response.dataList!!), fromBegin)
    }

    private fun showEmptyState() {
        findViewById<View>(ViewIds.errorLayout).run {
            setVisibleOrGone(this, true)
            ErrorViewHelper.showEmptyState(this, getString(R.string.empty_bot))
        }
        findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            setVisibleOrGone(this, false)
        }
    }

    internal fun showErrorState() {
        findViewById<View>(ViewIds.errorLayout).run {
            setVisibleOrGone(this, true)
            ErrorViewHelper.showErrorState(true, this)
        }
        findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            setVisibleOrGone(this, false)
        }
    }

    /**
     * The captcha defaults to null. AddBotCallback keeps the bot so the outcome can be tied back
     * to this row.
     */
    internal fun addBot(bot: BotInfo, captcha: String? = null) {
        showProgress()
        botDiscoveryModel.addBot(guildInfo.guildId, bot, captcha, AddBotCallback(this, bot))
    }

    internal fun onAddBot(bot: BotInfo) {
        AlertHelper.show(getString(R.string.bot_add_success))
        listAdapter.addJoinedBot(bot)
    }

    enum class LoadType {
        INIT,
        PULL_REFRESH,
        LOAD_MORE
    }

    /**
     * A successful result for request code 10000 that carries "RESULT_BOT_INFO" goes through the
     * same success path as a direct add.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // process bot add activity result
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            data?.run {
                getParcelableExtra<BotInfo>("RESULT_BOT_INFO")  ?.run {
                    onAddBot(this)
                }
            }
        }
    }
}
