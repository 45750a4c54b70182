/*
 * Hosts the lottery plugin screens: on creation it enables the event bus and requests the lottery
 * named by the launch extra. The companion's helpers post events that this activity's main-thread
 * subscribers turn into fragment swaps, a new detail request, back navigation or finishing. Each
 * detail request carries a LaunchSource that picks the loading indicator and the entry animation.
 */
package com.tencent.wetalk.lottery

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.enableEventBus
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.LotteryInfo
import com.tencent.wetalk.main.chat.plugin.BasePluginMainActivity
import com.tencent.wetalk.main.menu.ErrorViews
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import unnamed.BaseError
import unnamed.CommonToast

/**
 * 抽奖插件主页
 */
class LotteryMainActivity : BasePluginMainActivity() {

    /**
     * Tells where a detail request came from; it selects the loading UI and the entry animation
     * and is handed to the result callback.
     */
    enum class LaunchSource {
        FROM_OUT,       // 外部通道点击行为
        FROM_CREATE,    // 创建页面返回行为
        FROM_LIST       // 列表点击行为
    }

    /**
     * Each helper only posts an event to the default bus, so nothing happens unless a
     * LotteryMainActivity is subscribed there.
     */
    companion object {

        fun start(context: Context, guildInfo: GuildInfo, lotteryId: String? = null) {
            context.startActivity<LotteryMainActivity>("extra.guild.info" to guildInfo, "extra.lottery.id" to lotteryId)
        }

        fun showCreate() {
            EventBus.getDefault().post(ShowCreateEvent())
        }

        fun showHistory() {
            EventBus.getDefault().post(ShowHistoryEvent())
        }

        fun showRule() {
            EventBus.getDefault().post(ShowRuleEvent())
        }

        fun finishLottery() {
            EventBus.getDefault().post(FinishEvent())
        }

        fun createSuccess(lotteryId: String) {
            EventBus.getDefault().post(CreateLotterySuccessEvent(lotteryId))
        }

        fun back() {
            EventBus.getDefault().post(BackEvent())
        }

        fun clickToDetail(lotteryInfo: LotteryInfo) {
            EventBus.getDefault().post(ClickToDetailEvent(lotteryInfo))
        }
    }

    /**
     * Built eagerly but evaluated on first property access, each provider receiving this activity.
     */
    private val guildInfoDelegate = lazy(com.tencent.wetalk.lottery.GuildInfoProvider(this))
    private val extraLotteryIdDelegate = lazy(com.tencent.wetalk.lottery.LotteryIdProvider(this))
    private val lotteryModelDelegate = lazy(com.tencent.wetalk.lottery.PresenterProvider(this))

    override fun onCreate() {
        super.onCreate()
        enableEventBus()
        // The first load counts as an external launch, so it uses the full-screen loading view
        // instead of the progress dialog.
        requestGetLotteryInfo(extraLotteryId, LaunchSource.FROM_OUT)
    }

    /**
     * Shows loading UI, then asks the model to join the lottery with the given id.
     * LotteryInfoCallback receives this activity, the source and the id, and the final flag is
     * true only for FROM_OUT.
     */
    fun requestGetLotteryInfo(lotteryId: String?, from : LaunchSource) {
        when (from) {
            LaunchSource.FROM_OUT -> this.showLoading(true)
            else -> showProgressDialog(false)
        }
        lotteryModel.joinLottery(lotteryId, 5, LotteryInfoCallback(this, from, lotteryId), from == LaunchSource.FROM_OUT)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishEvent) {
        finish()
    }

    /**
     * Event and fragment names differ: ShowCreateEvent opens the create fragment, ShowHistoryEvent
     * the history fragment and ShowRuleEvent the rule fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowCreateEvent) {
        showGuildFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowHistoryEvent) {
        showMemberFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowRuleEvent) {
        showLotteryListFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CreateLotterySuccessEvent) {
        // A newly created lottery is reloaded by its id as FROM_CREATE, so the progress dialog
        // shows instead of the full-screen loading view.
        requestGetLotteryInfo(event.lotteryId, LaunchSource.FROM_CREATE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BackEvent) {
        onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClickToDetailEvent) {
        requestGetLotteryInfo(event.lotteryInfo.lotteryId, LaunchSource.FROM_LIST)
    }

    /**
     * FROM_OUT enters with no animation, while FROM_CREATE and FROM_LIST slide in up; the last
     * argument is true only for FROM_CREATE.
     */
    fun showLotteryDetail(info: LotteryInfo, memberInfo: GuildMemberInfo, from : LaunchSource = LaunchSource.FROM_OUT) {
        val animin = if (from == LaunchSource.FROM_OUT) R.anim.activity_no_animation else R.anim.activity_slide_in_up
        replaceContentFragment(LotteryDetailFragment.newInstance(guildInfo, info, memberInfo)
                , animin, R.anim.activity_no_animation, from == LaunchSource.FROM_CREATE)
    }

    /**
     * Always shows the toast, but finishes the activity only when the back stack has zero entries.
     */
    fun showErrorView(error: BaseError) {
        CommonToast.showToast(ErrorViews.errorMessage(error))
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }

    private fun showGuildFragment() {
        replaceContentFragment(LotteryCreateFragment.newInstance(guildInfo), R.anim.activity_slide_in_up, R.anim.activity_no_animation)
    }

    private fun showMemberFragment() {
        replaceContentFragment(LotteryHistoryFragment.newInstance(guildInfo), R.anim.activity_slide_in_up, R.anim.activity_no_animation)
    }

    private fun showLotteryListFragment() {
        replaceContentFragment(LotteryRuleFragment.newInstance(), R.anim.activity_slide_in_up, R.anim.activity_no_animation)
    }

    /**
     * These values are resolved through the delegates above on first access.
     */
    private val extraLotteryId by extraLotteryIdDelegate

    val guildInfo by guildInfoDelegate

    private val lotteryModel by lotteryModelDelegate

    override fun getLeastFragmentCount() = 1
}
