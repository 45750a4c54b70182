/*
 * A screen that collects one prize name, a prize count and an end time, checks them, and sends a
 * single lottery creation request for the guild passed in its arguments. initViews sets up the
 * inputs. Tapping the end-time field hides the keyboard and opens the time picker, whose listener
 * stores endTimeSeconds and shows the picked time. Tapping create runs submitLottery, which checks
 * the fields, builds a one-item prize list and hands it to LotteryModel with a progress indicator
 * that both callbacks dismiss. Both click listeners ignore taps unless the fragment is resumed.
 */
package com.tencent.wetalk.lottery

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.BaseError
import com.tencent.qqgamemi.log.ALog
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.LotteryInfo
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.CommonToast
import unnamed.KeyboardUtils

class LotteryCreateFragment: VCBaseFragment() {

    companion object {
        private val logger = ALog.ALogger("LotteryCreateFragment")
        /**
         * Stores the guild under "guild_info", the key the guildInfo property reads, so fragments
         * must be created here and not with the bare constructor.
         */
        fun newInstance(guildInfo: GuildInfo): LotteryCreateFragment {
            return LotteryCreateFragment().apply {
                arguments = Bundle().apply { putParcelable("guild_info", guildInfo) }
            }
        }
    }
    /**
     * Read on first access; the two !! make that access throw if the arguments or the parcelable
     * are missing.
     */
    val guildInfo: GuildInfo by lazy {
        arguments!!.getParcelable<GuildInfo>("guild_info")!!
    }
    /**
     * Created on first use with this guild's id and this fragment.
     */
    private val lotteryModel: LotteryModel by lazy {
        LotteryModel(guildInfo.guildId, this)
    }
    /**
     * Built once, on the first tap of the end-time field, by the initializer given this fragment.
     */
    val timePickerView: TimePickerView by lazy(TimePickerFactory(this))
    // End time in seconds since the epoch; -1 until a time has been picked
    var endTimeSeconds: Int = -1
    override fun onInit() {
        super.onInit()
        setLayoutRes(R.layout.fragment_lottery_create)
        // initViews looks up every field in contentView, so it runs after the layout is set.
        initViews()
    }
    private fun initViews() {
        // Close and back do the same thing: finish the hosting activity. If the view's context is
        // not an Activity, the tap does nothing.
        contentView.findViewById<View>(ViewIds.actionBar).apply {
            findViewById<ImageView>(ViewIds.closeBtn).setOnClickListener { (it.context as? Activity)?.finish() }
            findViewById<TextView>(ViewIds.title).text = getString(R.string.lottery_create)
            findViewById<TextView>(ViewIds.backBtn).setOnClickListener { (it.context as? Activity)?.finish() }
        }
        // The name and count rows both use itemName/itemContent children, so each lookup is scoped
        // to its row container first.
        contentView.findViewById<View>(ViewIds.lotteryName).apply {
            findViewById<TextView>(ViewIds.itemName).text = getString(R.string.lottery_name)
            findViewById<EditText>(ViewIds.itemContent).apply {
                filters = arrayOf(InputFilter.LengthFilter(16))
                inputType = InputType.TYPE_CLASS_TEXT
                // Returns true only for Enter key events, consuming them; IME actions without a
                // key event return false.
                setOnEditorActionListener { _, _, event -> event?.keyCode == KeyEvent.KEYCODE_ENTER }
            }
        }
        contentView.findViewById<View>(ViewIds.lotteryCount).apply {
            findViewById<TextView>(ViewIds.itemName).text = getString(R.string.lottery_count)
            findViewById<EditText>(ViewIds.itemContent).apply {
                // At most 5 digits on a numeric keyboard; validateCount still enforces the range
                // 1..10000.
                filters = arrayOf(InputFilter.LengthFilter(5))
                inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        // Shows a tip until a time is picked; the tap opens the time picker.
        contentView.findViewById<TextView>(ViewIds.lotteryEndTime).apply {
            text = getString(R.string.lottery_end_time_tip)
        }.setOnClickListener(RefreshClickListener())


        contentView.findViewById<TextView>(ViewIds.createLotteryBtn).setOnClickListener(LotteryClickListener())

    }
    val timePickerListener = OnTimeSelectListener { date, _ ->
        logger.i("onTimeSelect: $date")
        // Milliseconds are truncated to whole seconds, e.g. 1700000000123 ms gives 1700000000.
        endTimeSeconds = (date.time / 1000).toInt()
        contentView.findViewById<TextView>(ViewIds.lotteryEndTime).text = formatEndTime(date)
    }

    private fun hideKeyboardAndShowPicker() {
        KeyboardUtils.hideKeyboard(activity)
        timePickerView.show()
    }
    /**
     * The year is shown only when it differs from the current year, e.g. March 3, 14:05 of this
     * year gives "03月03日14时05分".
     */
    fun formatEndTime(date: Date): String {
        val nowCal = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        val datCal = Calendar.getInstance().apply { time = date }
        val sdf = if (nowCal.get(Calendar.YEAR) != datCal.get(Calendar.YEAR)) {
            SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.CHINESE)
        } else {
            SimpleDateFormat("MM月dd日HH时mm分", Locale.CHINESE)
        }
        return sdf.format(date)
    }

    fun submitLottery() {
        // The checks short-circuit in this order, so only the first failing field shows a toast.
        if (!validateName() || !validateCount() || !validateEndTime()) {
            return
        }
        val prizeList = ArrayList<LotteryPrizeInfo>()
        val prizeInfo = LotteryPrizeInfo().apply {
            // The name is trimmed as in validateName; the count parses because validateCount has
            // already accepted it.
            prizeName = contentView.findViewById<View>(ViewIds.lotteryName).findViewById<EditText>(ViewIds.itemContent).text.toString().trim()
            prizeNum = contentView.findViewById<View>(ViewIds.lotteryCount).findViewById<EditText>(ViewIds.itemContent).text.toString().toInt()
        }
        prizeList.add(prizeInfo)

        showDefaultProgress()
        // The end time is sent in seconds, along with the guild's systemChannelId.
        lotteryModel.requestCreateLottery(prizeList, endTimeSeconds, guildInfo.systemChannelId, object: LotteryModel.CreateLotteryListener {
            override fun onError(error: BaseError) {
                CommonToast.showToast(this@LotteryCreateFragment, error.message ?: getString(R.string.please_retry_later))
                dismissProgress()
            }

            override fun onSuccess(lotteryInfo: LotteryInfo) {
                // Progress is dismissed first, then a toast is shown and LotteryMainActivity is
                // told the new lottery id.
                dismissProgress()
                // then the new lottery's detail page
                CommonToast.showToast(this@LotteryCreateFragment, getString(R.string.lottery_create_success))
                LotteryMainActivity.createSuccess(lotteryInfo.lotteryId)
            }
        })
    }

    inner class LotteryClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            // Taps that arrive while the fragment is not resumed are dropped.
            if (!isResumed) {
                return
            }
            KeyboardUtils.hideKeyboard(activity)
            submitLottery()
        }
    }

    inner class RefreshClickListener: View.OnClickListener {
        override fun onClick(v: View) {
            if (!isResumed) {
                return
            }
            // Hides the keyboard, then opens the end-time picker.
            hideKeyboardAndShowPicker()
        }
    }

    private fun validateName(): Boolean {
        val lotteryName = contentView.findViewById<View>(ViewIds.lotteryName).findViewById<EditText>(ViewIds.itemContent).text.toString()
        if (lotteryName.trim().isEmpty()) {
            CommonToast.showToast(this@LotteryCreateFragment, getString(R.string.lottery_name_empty_tip))
            return false
        }
        return true
    }
    /**
     * Traced cases: an empty field fails the emptiness check, "10001" fails the max check, "0"
     * fails the min check, and "00005" passes as 5.
     */
    private fun validateCount(): Boolean {
        val count = contentView.findViewById<View>(ViewIds.lotteryCount).findViewById<EditText>(ViewIds.itemContent).text
        if (count.isNullOrEmpty()) {
            CommonToast.showToast(this@LotteryCreateFragment, getString(R.string.lottery_count_empty_tip))
            return false
        }
        val countStr = contentView.findViewById<View>(ViewIds.lotteryCount).findViewById<EditText>(ViewIds.itemContent).text.toString()
        val maxCount = 10000
        // The length is checked before toInt, so strings longer than 5 characters are rejected
        // without being parsed.
        if (countStr.length > 5 || countStr.toInt() > maxCount) {
            CommonToast.showToast(this@LotteryCreateFragment, String.format(getString(R.string.lottery_count_max_tip), maxCount))
            return false
        }
        val minCount = 1
        if (countStr.toInt() < minCount) {
            CommonToast.showToast(this@LotteryCreateFragment, String.format(getString(R.string.lottery_count_min_tip), minCount))
            return false
        }
        return true
    }
    private fun validateEndTime(): Boolean {
        // A value of -1 means no time has been picked yet.
        if (endTimeSeconds < 0) {
            CommonToast.showToast(this@LotteryCreateFragment, getString(R.string.lottery_end_time_empty_tip))
            return false
        }
        // The picked time must still be strictly in the future when the form is submitted,
        // compared in whole seconds; a time that was valid when picked may have passed since.
        if (endTimeSeconds <= System.currentTimeMillis() / 1000) {
            CommonToast.showToast(this@LotteryCreateFragment, getString(R.string.lottery_end_time_invalid_tip))
            return false
        }
        return true
    }
}
