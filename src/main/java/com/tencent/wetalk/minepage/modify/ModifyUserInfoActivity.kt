/*
 * Screen for editing the signed-in user's profile: it shows head icon, nickname, gender, birthday,
 * area and signature rows. onCreate first inflates the layout and sets up each row's title and
 * click listener. Then it starts observing the user's profile data, and UserProfileObserver passes
 * every non-null profile to updateUserProfiles, which stores it and fills in the rows. The
 * listeners and the gender picker read currentProfile, so they rely on that first binding. A
 * gender change goes through modifyGender, and StatusObserver shows or hides progress and reports
 * errors.
 */
package com.tencent.wetalk.minepage.modify

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.appbase.SimpleActionBarView
import com.tencent.wetalk.core.appbase.StatusBarUtil
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.repository.UserProfileRepository
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.AppLog
import unnamed.UserProfile

/**
 * The row views are looked up by ViewIds each time they are needed, not cached, so each lookup
 * needs the layout set in onCreate.
 */
class ModifyUserInfoActivity : BaseActivity() {

    /**
     * UI 绑定信息
     */
    lateinit var currentProfile: UserProfile

    /**
     * Order matters: position 0 is male and 1 is female, matching the index given to the picker.
     */
    private val genderOptions = arrayListOf(R.string.male, R.string.female)

    private fun initViews() {
        findViewById<SimpleActionBarView>(ViewIds.actionBarView).setTitleText(getString(R.string.modify_user_info))

        //设置状态栏样式
        StatusBarUtil.setTranslucentStatus(window, true)
        StatusBarUtil.setStatusBarColor(window, Color.TRANSPARENT)
        StatusBarUtil.setDarkStatusBar(this, false)

        //设置头像标题
        findViewById<View>(ViewIds.headIconPreference).findViewById<TextView>(ViewIds.preferenceTitle)
            .text = getString(R.string.head_icon)
        findViewById<View>(ViewIds.headIconPreference).setOnClickListener(HeadIconClickListener(this))

        //设置昵称标题
        findViewById<View>(ViewIds.nickNamePreference).findViewById<TextView>(ViewIds.title).text =
                getString(R.string.nick_name)
        findViewById<View>(ViewIds.nickNamePreference).setOnClickListener(NickNameClickListener(this))

        //设置性别标题
        findViewById<View>(ViewIds.genderPreference).findViewById<TextView>(ViewIds.title).text =
                getString(R.string.gender)
        findViewById<View>(ViewIds.genderPreference).setOnClickListener(ModifyInfoCancelClickListener(this))

        //设置生日标题
        findViewById<View>(ViewIds.birthdayPreference).findViewById<TextView>(ViewIds.title).text =
                getString(R.string.birthday)
        findViewById<View>(ViewIds.birthdayPreference).setOnClickListener(AgeClickListener(this))

        //设置地区标题
        findViewById<View>(ViewIds.areaPreference).findViewById<TextView>(ViewIds.title).text =
                getString(R.string.area_title)
        findViewById<View>(ViewIds.areaPreference).setOnClickListener(AreaClickListener(this))

        val userSignature = findViewById<View>(ViewIds.userSignature)
        userSignature.findViewById<TextView>(ViewIds.title).text = getString(R.string.user_signature)

        userSignature.findViewById<View>(ViewIds.dividerLine).setVisibleOrGone(false)
        userSignature.findViewById<TextView>(ViewIds.message).text =
                getString(R.string.user_signature_own_default_value)
        userSignature.setOnClickListener(ProfileClickListener(this))
    }

    private fun loadProfile() {
        // The `!!` throws if no user id is available, before anything is observed.
        UserProfileRepository.loadData(com.tencent.wetalk.app.getUserId()!!).observe(this, UserProfileObserver(this))
    }

    /**
     * Picks the most specific label available: with valid province and city it shows
     * "province-city"; with only one of them it shows that one; with neither it falls back to the
     * country name.
     */
    private fun showArea() {
        val location = findViewById<View>(ViewIds.areaPreference)
            .findViewById<TextView>(ViewIds.message).apply { text = "" }

        AreaRepository.INSTANCE.findArea(
            context2, currentProfile.country, currentProfile.province, currentProfile.city
        ).apply {
            if (isProvinceNameValid() && isCityNameValid()) {
                location.text = "$provinceName-$cityName"
            } else if (isProvinceNameValid()) {
                location.text = provinceName
            } else if (isCityNameValid()) {
                location.text = cityName
            } else {
                location.text = countryName
            }
        }
    }

    /**
     * Order is required: the layout must exist before initViews looks up rows, and the listeners
     * must be in place before loadProfile starts binding data.
     */
    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_modify_user_info)
        initViews()
        loadProfile()
    }

    /**
     * Needs currentProfile to be loaded, because the picker opens on the profile's gender as its
     * selected index.
     */
    fun showGenderPicker() {
        OptionsPickerDialog<String>().also {
            it.setItemTextSize(15f)
            it.setDividerHeight(0.5f)
            it.setSelectedTextColor(resources.getColor(R.color.C2))
            it.setVisibleItemCount(3)
            it.setShowDivider(true)
            it.setCurved(false)
            it.setLineSpacing(25f)
            it.setDividerColor(resources.getColor(R.color.C9))
            it.setNormalTextColor(resources.getColor(R.color.C8))
            logger.info("current gender = ${currentProfile.gender}")
            it.setSelectedPosition(currentProfile.gender)
            // Turns each resource id into its string in the same order, so the picked position
            // maps straight back to genderOptions.
            it.setData(genderOptions.mapTo(ArrayList(genderOptions.size)) { getString(it) })

            it.setListener(GenderSelectListener(this))
            it.show(supportFragmentManager, "genderView")
        }
    }

    fun modifyGender(gender: Int) {
        // The repository may return null, and then no observer is attached and no progress is
        // shown.
        UserProfileRepository.queryUserProfiles(null, null, gender)?.observe(this, StatusObserver(this))
    }

    fun updateUserProfiles(userProfile: UserProfile) {
        // Stored before anything else, because showArea and the click listeners read
        // currentProfile.
        currentProfile = userProfile
        //绑定头像
        ImageLoader.of(context2).load(userProfile.headUrl).apply {
            fallback(R.drawable.ic_default_avatar)
            circleCrop()
            into(findViewById<View>(ViewIds.headIconPreference).findViewById<ImageView>(ViewIds.headIcon))
        }

        //绑定昵称
        findViewById<View>(ViewIds.nickNamePreference).findViewById<TextView>(ViewIds.message).apply {
            text = userProfile.nickName
        }
        findViewById<View>(ViewIds.nickNamePreference).isEnabled = true

        //绑定性别
        findViewById<View>(ViewIds.genderPreference).findViewById<TextView>(ViewIds.message).apply {
            text = getString(if (userProfile.isFemale) R.string.female else R.string.male)
        }

        // 生日时间格式转换
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        //绑定生日信息
        findViewById<View>(ViewIds.birthdayPreference).findViewById<TextView>(ViewIds.message).apply {
            text = simpleDateFormat.format(userProfile.birthDate)
        }

        //绑定地区信息
        showArea()

        //绑定签名信息
        findViewById<View>(ViewIds.userSignature).findViewById<TextView>(ViewIds.message).apply {
            text = userProfile.signature
            // A null or blank signature shows the default text instead of an empty row.
            text = when (userProfile.signature.isNullOrBlank()) {
                true -> getText(R.string.user_signature_own_default_value)
                else -> userProfile.signature
            }
        }
    }

    companion object {
        const val TAG = "ModifyUserInfoActivityTag"
        /**
         * Shared by all instances, and every message is tagged with TAG.
         */
        val logger = AppLog.TaggedLogger(TAG)
    }

}
