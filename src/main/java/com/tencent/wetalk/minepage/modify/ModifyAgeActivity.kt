/*
 * Shows a date-only wheel picker for the user's birth date and sends the chosen date back through
 * UserProfileRepository. onCreate sets the layout and wires the two preference rows to listeners
 * that get this activity. It then loads the profile, with UserProfileObserver2 observing, and
 * starts a background thread that reads the server's time. The picker is built lazily on first
 * use, so its date range depends on which "now" is known at that moment. modifyBirth sends a new
 * date, and AgeStatusObserver observes the result.
 */
package com.tencent.wetalk.minepage.modify

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.appbase.SimpleActionBarView
import com.tencent.wetalk.core.appbase.StatusBarUtil
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.repository.UserProfileRepository
import unnamed.AppLog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import unnamed.UserProfile2
import java.net.URL
import java.net.URLConnection
import java.util.Calendar
import java.util.Date

/**
 * 修改年龄页面
 */
class ModifyAgeActivity : BaseActivity() {

    companion object {
        @JvmField
        val TAG = "ModifyAgeActivityTag"

        val logger = AppLog.TaggedLogger(TAG)
    }

    internal var isFirstLoad = true

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so
     * showBirthPicker checks isInitialized first.
     */
    internal lateinit var currentProfile : UserProfile2

    @Volatile
    private var networkNowDate: Date? = null

    private val pickerListener: OnTimeSelectListener = BirthDateSelectListener(this)

    /**
     * The range is fixed when the picker is first built, so network time arriving later does not
     * move it.
     */
    internal val birthPickerView by lazy {
        // "Now" is taken from the server's HTTP Date header, read off the main thread in
        // fetchNetworkTime. If it is not read yet or reading failed, the device clock is used.
        var nowDate: Date = networkNowDate ?: Date()

        val selectedDate = Calendar.getInstance()//系统当前时间
        selectedDate.time = nowDate
        // The latest selectable day is exactly three years before now: if now is in year N, the
        // range ends on the same day in year N-3.
        selectedDate.add(Calendar.YEAR, -3)

        val startTimeCalendar  =   Calendar.getInstance()
        startTimeCalendar.time = nowDate
        // The earliest day is 100 years back, so the window spans 97 years.
        startTimeCalendar.add(Calendar.YEAR, -100);

        TimePickerBuilder(getContext(), pickerListener)
                .setLineSpacingMultiplier(2.5f)//设置两横线之间的间隔倍数
                .c(resources.getColor(R.color.C9))
                .b(15)
                .d(resources.getColor(R.color.C2))
                .e(resources.getColor(R.color.C8))
                .setType(arrayOf(true, true, true, false, false, false).toBooleanArray())
                .setDecorView(getActivity()?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content))//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setRangDate(startTimeCalendar, selectedDate)
                .a(0)
                .setLayoutRes(R.layout.view_picker_time, BirthPickerClickListener(this))
                .build()
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_modify_age)

        initViews()

        loadProfile()

        fetchNetworkTime()
    }

    private fun fetchNetworkTime() {
        // Network I/O must run off the main thread on Android. On failure only a log line is
        // written, and networkNowDate stays null.
        Thread {
            try {
                val connection: URLConnection = URL("https://www.portal.example/").openConnection()
                connection.connect()
                val date = connection.date
                networkNowDate = Date(date)
            } catch (e: Exception) {
                logger.i("get network time fail")
            }
        }.start()
    }

    private fun initViews() {
        // 设置标题栏字样
        findViewById<SimpleActionBarView>(R.id.actionBarView)!!.setTitleText(getString(R.string.select_birth))
        StatusBarUtil.setTranslucentStatus(window, true)
        StatusBarUtil.setStatusBarColor(window, Color.TRANSPARENT)
        StatusBarUtil.setDarkStatusBar(this, false)

        // 年龄选项
        val ageItem = findViewById<View>(R.id.agePreference)
        ageItem.findViewById<TextView>(R.id.title)!!.text = getString(R.string.age_title)
        ageItem.findViewById<ImageView>(R.id.arrow)!!.setVisibleOrGone(false)
        ageItem.setOnClickListener(AgeCancelClickListener(this))
        // 星座选项
        val constellationItem = findViewById<View>(R.id.constellationPreference)
        constellationItem.findViewById<TextView>(R.id.title)!!.text = getString(R.string.constellation_title)
        constellationItem.findViewById<ImageView>(R.id.arrow)!!.setVisibleOrGone(false)
        constellationItem.findViewById<View>(R.id.dividerLine)!!.setVisibleOrGone(false)
        constellationItem.setOnClickListener(AgeConfirmClickListener(this))
    }

    private fun loadProfile() {
        // getUserId()!! throws if there is no user id.
        UserProfileRepository
                .loadData(getUserId()!!)
                .observe(this, UserProfileObserver2(this))
    }


    internal fun modifyBirth(date: Date) {
        // Only the birth date is passed and the other three arguments are null; with ?.observe, no
        // observer is registered if the query returns null.
        UserProfileRepository
                .queryUserProfiles(null, null, null, date)
                ?.observe(this,
                        AgeStatusObserver(this)
                )
    }

    internal fun showBirthPicker() {
        // Does nothing until UserProfileObserver2 has assigned the first profile. The picker then
        // starts at the stored birth date.
        if (!::currentProfile.isInitialized) return
        birthPickerView.setDate(Calendar.getInstance().apply {
            time = currentProfile.birthDate
        })
        birthPickerView.j()
    }
}
