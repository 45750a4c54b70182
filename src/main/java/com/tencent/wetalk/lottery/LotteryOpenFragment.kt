/*
 * Shows a lottery before it opens, with prize, open time, guild cover, a join button and a
 * countdown, all timed in seconds. A CountdownProducer seeded with the server's currentTime feeds
 * each tick to updateCountdown. That method picks the next tick interval from the distance to
 * endTime, and at endTime it disables joining and calls the listener's onFinished. Joins go
 * through LotteryModel with JoinCallback, guarded by joinInProgress, and success is echoed on
 * EventBus to every registered instance showing the same lottery.
 */
package com.tencent.wetalk.lottery

import android.arch.lifecycle.LifecycleOwner
import android.graphics.Color
import android.support.constraint.Group
import android.widget.ImageView
import android.widget.TextView
import com.tencent.qqgamemi.log.ALog
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.LotteryInfo
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale

class LotteryOpenFragment(
        private val guildInfo: GuildInfo,
        val lotteryInfo: LotteryInfo,
        private val memberInfo: GuildMemberInfo
) : LotteryViewController() {

    companion object {
        private val LOG = ALog.ALogger("CountdownProducer")
    }

    /**
     * Set by loadUsers and cleared by JoinCallback on either outcome; blocks a second request
     * while one is pending.
     */
    var joinInProgress = false
    private val endTime = lotteryInfo.endTime

    /**
     * Created on the first join; the activity must be a LifecycleOwner or this cast fails at that
     * point.
     */
    private val lotteryModel: LotteryModel by lazy { LotteryModel(guildInfo.guildId, activity as LifecycleOwner) }
    /**
     * Seeded in milliseconds from second-based currentTime; each tick is cut back to whole seconds
     * by integer division, so 12345678 ms gives 12345.
     */
    private val countdownProducer: CountdownProducer by lazy {
        CountdownProducer(lotteryInfo.currentTime * 1000L).apply {
            setTickListener { updateCountdown((it / 1000).toInt()) }
        }
    }

    private fun bindViews() {
        val prizeList = lotteryInfo.prizeList
        // Only the first prize is named; a null or empty list leaves the text as laid out.
        if (prizeList?.isNotEmpty() == true) {
            contentView.findViewById<TextView>(ViewIds.prizeName).text = context.getString(R.string.lottery_prize_name_format, prizeList[0].prizeName)
        }

        contentView.findViewById<TextView>(ViewIds.openTime).text = formatTime(lotteryInfo.endTime)
        contentView.findViewById<ImageView>(ViewIds.closeBtn).setOnClickListener(MainPrimaryClickC.instance)

        ImageLoader.of(context).load(guildInfo.guildIcon).apply {
            fallback(R.drawable.ic_default_room_cover)
            roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL)
            skipCache(true, false)
        }.into(contentView.findViewById<ImageView>(ViewIds.roomCover))
        contentView.findViewById<TextView>(ViewIds.roomName).text = guildInfo.guildName

        contentView.findViewById<TextView>(ViewIds.createLottery).setVisibleOrGone(false)
        contentView.findViewById<ImageView>(ViewIds.dividerBottom).setVisibleOrGone(false)

        contentView.findViewById<TextView>(ViewIds.lotteryRecord).apply {
            setTextColor(context.resources.getColor(R.color.lottery_main_text))
            setOnClickListener(MainQuaternaryClickB.instance)
        }
        contentView.findViewById<ImageView>(ViewIds.point).apply {
            setBackgroundColor(context.resources.getColor(R.color.lottery_main_text))
        }
        contentView.findViewById<TextView>(ViewIds.lotteryRule).apply {
            setTextColor(context.resources.getColor(R.color.lottery_main_text))
            setOnClickListener(MainQuinaryClickC.instance)
        }

        // Joining is offered only in state 1; the countdown call also creates and starts the lazy
        // producer.
        updateJoinButton(lotteryInfo.lotteryState == 1)
        updateCountdown(lotteryInfo.currentTime)
    }

    /**
     * Sends the join request; calls while one is pending return at once.
     */
    fun loadUsers() {
        if (joinInProgress) return
        joinInProgress = true
        lotteryModel.requestJoinLottery(lotteryInfo.lotteryId, JoinCallback(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JoinLotterySuccessEvent) {
        // Events for other lotteries are ignored; a matching one repeats what
        // JoinCallback.onSuccess does, which is harmless if it already ran here.
        if (event.lotteryId == lotteryInfo.lotteryId) {
            lotteryInfo.lotteryState = 2
            updateJoinButton(false)
        }
    }

    override fun onShow() {
        super.onShow()

        // The layout must exist before bindViews looks up views in contentView.
        setContentView(R.layout.controller_lottery_open_before)
        bindViews()

        // Paired with unregister in onHide, so no events arrive while hidden.
        EventBus.getDefault().register(this)
    }

    override fun onHide() {
        super.onHide()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Does nothing if bindViews already started the producer, since start ignores calls while
        // running.
        countdownProducer.start(300L)
    }

    override fun onPause() {
        super.onPause()
        countdownProducer.stop()
    }

    private fun formatTime(timestampSecond: Int): String {
        // Seconds are widened to Long milliseconds, then formatted as month, day and hour:minute
        // in the China locale.
        return SimpleDateFormat("MM月dd日HH:mm", Locale.CHINA).format(timestampSecond * 1000L)
    }

    /**
     * Takes the current time in seconds, at bind time and on every tick, then refreshes the
     * countdown and reschedules the producer, stopping it first because start ignores calls while
     * running.
     */
    fun updateCountdown(curTime: Int) {
        LOG.i("curTime=$curTime" + "  delta=" + (endTime - curTime))
        if (curTime >= endTime) {
            updateJoinButton(false)
            contentView.findViewById<Group>(ViewIds.groupCountdown).setVisibleOrGone(false)
            countdownProducer.stop()
            listener?.onFinished()
            return
        }

        // Final hour: 125 s left gives minute 2 shown as "02" and second 5 shown as "05", with
        // ticks every 300 ms.
        if (curTime + 3600 > endTime) {
            contentView.findViewById<Group>(ViewIds.groupCountdown).setVisibleOrGone(true)
            val minute = (endTime - curTime) / 60
            contentView.findViewById<TextView>(ViewIds.countdownMinute).text = if (minute >= 10) "$minute" else "0$minute"
            val second = (endTime - curTime) % 60
            contentView.findViewById<TextView>(ViewIds.countdownSecond).text = if (second >= 10) "$second" else "0$second"
            countdownProducer.stop()
            countdownProducer.start(300L)
        } else {
            contentView.findViewById<Group>(ViewIds.groupCountdown).setVisibleOrGone(false)
            // Seconds until the final hour begins; 4000 s left gives delta 400, so the next tick
            // comes in 3 minutes. Each interval is shorter than the lower edge of its band, so
            // ticks tighten rather than skip past the start.
            val delta = endTime - curTime - 3600
            when {
                delta < 30 -> {
                    countdownProducer.stop()
                    countdownProducer.start(1000L)
                }
                delta < 60 -> {
                    countdownProducer.stop()
                    countdownProducer.start(15 * 1000L)
                }
                delta < 300 -> {
                    countdownProducer.stop()
                    countdownProducer.start(30 * 1000L)
                }
                delta < 3600 -> {
                    countdownProducer.stop()
                    countdownProducer.start(60 * 1000L * 3)
                }
                else -> {
                    countdownProducer.stop()
                    countdownProducer.start(60 * 1000L * 5)
                }
            }
        }
    }

    /**
     * Enabled attaches a RetryClickListener bound to this fragment; disabled drops the listener so
     * taps do nothing.
     */
    fun updateJoinButton(enable: Boolean) {
        if (enable) {
            contentView.findViewById<TextView>(ViewIds.joinBtn).let {
                it.text = it.context.getString(R.string.lottery_to_join)
                it.background = it.context.getDrawable(R.drawable.lottery_join_btn_enable)
                it.setTextColor(Color.parseColor("#ef4136"))
                it.isEnabled = true
                it.setOnClickListener(RetryClickListener(this))
            }
        } else {
            contentView.findViewById<TextView>(ViewIds.joinBtn).let {
                it.text = it.context.getString(R.string.lottery_to_open)
                it.background = it.context.getDrawable(R.drawable.lottery_join_btn_disable)
                it.setTextColor(it.context.resources.getColor(R.color.white))
                it.isEnabled = false
                it.setOnClickListener(null)
            }
        }
    }
}
