/*
 * Shows a lottery's detail page inside a fragment built by newInstance, which packs the guild,
 * lottery and member info into its arguments. onInit picks a child view controller from the
 * lottery's state, or the empty-state controller when the lottery is empty. Each controller goes
 * into R.id.layout after the previous one is detached. The countdown producer's ticks run
 * requestLottery, which fetches fresh info, swaps in the matching controller and re-arms the
 * countdown. Controllers that report onFinished re-arm it for five seconds.
 */
package com.tencent.wetalk.lottery

import android.os.Bundle
import android.os.SystemClock
import unnamed.BaseError
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.LotteryInfo
import kotlin.random.Random

class LotteryDetailFragment : VCBaseFragment(), LotteryCallback {

    /**
     * True while a fetch is in flight; both callbacks clear it, so any tick during that time is
     * dropped instead of starting a second request.
     */
    internal var hasRequested = false

    private val guildInfo by lazy { arguments!!.getParcelable<GuildInfo>("extra.guild.info") }
    /**
     * Asserted non-null on first read; newInstance always stores a value under this key.
     */
    private val lotteryInfo: LotteryInfo by lazy { arguments!!.getParcelable<LotteryInfo>("extra.lottery.info")!! }
    private val memberInfo by lazy { arguments!!.getParcelable<GuildMemberInfo>("extra.member.info") }

    private var controller: LotteryViewController? = null
    /**
     * Built on first use, which requires guildInfo to be present; the fragment is passed as the
     * model's LotteryCallback.
     */
    private val lotteryModel by lazy { LotteryModel(guildInfo!!.guildId, this) }
    /**
     * Created lazily with the elapsed-realtime clock at first access; every tick triggers a
     * refresh through requestLottery.
     */
    internal val countdownProducer by lazy {
        CountdownProducer(SystemClock.elapsedRealtime()).apply {
            setTickListener { requestLottery() }
        }
    }
    companion object {
        fun newInstance(guildInfo: GuildInfo, lotteryInfo: LotteryInfo, memberInfo: GuildMemberInfo): LotteryDetailFragment {
            return LotteryDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra.guild.info", guildInfo)
                    putParcelable("extra.lottery.info", lotteryInfo)
                    putParcelable("extra.member.info", memberInfo)
                }
            }
        }
    }

    // A controller reported a change: poll again shortly.
    override fun onFinished() {
        // Stopping first means a pending countdown is replaced rather than run alongside the new
        // one.
        countdownProducer.stop()
        countdownProducer.start(5000L)
    }

    override fun onInit() {
        super.onInit()
        setLayoutRes(R.layout.fragment_lottery_detail)
        if (!lotteryInfo.isEmpty()) {
            showLotteryState(lotteryInfo)
        } else {
            showEmptyController()
        }
    }

    /**
     * Stops the producer so no tick fires requestLottery after the view is gone.
     */
    override fun onDestroyView() {
        countdownProducer.stop()
        super.onDestroyView()
    }

    internal fun startCountdown() {
        // The upper bound is exclusive, so the delay is 10 to 29 seconds, e.g. 17 gives a 17000 ms
        // countdown.
        val delayTime = Random(System.currentTimeMillis()).nextInt(10, 30)
        countdownProducer.stop()
        countdownProducer.start(delayTime * 1000L)
    }

    private fun requestLottery() {
        if (hasRequested) {
            return
        }
        hasRequested = true
        // The countdown is re-armed on both success and failure; only a non-null result changes
        // the shown controller.
        val onInfo = { info: LotteryInfo? ->
            hasRequested = false
            if (info != null) {
                showLotteryState(info)
            }
            startCountdown()
        }
        // Queries by the id of the lottery passed in at creation, not the id of any info received
        // since.
        lotteryModel.requestGetLotteryInfo(lotteryInfo.lotteryId, 5, object : LotteryModel.LotteryInfoListener {
            override fun onSuccess(lotteryInfo: LotteryInfo, memberInfo: GuildMemberInfo, guildInfo: GuildInfo?) = onInfo(lotteryInfo)
            override fun onError(error: BaseError, memberInfo: GuildMemberInfo?) = onInfo(null)
        })
    }

    private fun showEmptyController() {
        controller?.detach()
        controller = LotteryEmptyController(guildInfo, memberInfo)
        addViewController(controller, R.id.layout)
    }

    internal fun showLotteryState(info: LotteryInfo) {
        // Detaching first keeps only one controller attached to the layout at a time.
        controller?.detach()
        controller = when (info.lotteryState) {
            // States 1 and 2, plus any value not listed, get the open view; only 3 and 4 get the
            // after-open view.
            1, 2 -> LotteryOpenFragment(
                guildInfo,
                info, memberInfo
            )
            3, 4 -> LotteryOpenAfterController(
                guildInfo,
                info, memberInfo
            )
            else -> LotteryOpenFragment(guildInfo, info, memberInfo)
        }
        // Registering the fragment lets this controller's onFinished re-arm a five-second poll.
        controller!!.listener = this
        addViewController(controller, R.id.layout)
    }
}
