/*
 * Shows one user's profile page, keyed by the user_id argument. onCreate starts observing the
 * profile through ProfileInfoObserver and the follow relation through updateFollowInfo, both bound
 * to this fragment's lifecycle. onUserProfileChanged notifies a host listener, resets the click
 * handlers and refills the avatar, name, gender icon, age, constellation, flag, certification,
 * header background and area. The companion builds the plain fragment and the guild variant with
 * their arguments.
 */
package com.tencent.wetalk.minepage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.extension.calculateAge
import com.tencent.wetalk.core.extension.constellationName
import com.tencent.wetalk.core.extension.isKol
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.core.coroutines.launchOnUIThread
import com.tencent.wetalk.minepage.follow.UserFollowInfo
import com.tencent.wetalk.repository.FollowRepository
import com.tencent.wetalk.minepage.modify.AreaRepository
import com.tencent.wetalk.minepage.modify.isCityNameValid
import com.tencent.wetalk.minepage.modify.isProvinceNameValid
import com.tencent.wetalk.repository.UserProfileRepository
import jp.wasabeef.glide.transformations.CropTransformation
import kotlinx.android.synthetic.main.fragment_personal_info.*
import org.jetbrains.anko.imageResource
import unnamed.AppLog
import unnamed.UserProfile2

open class PersonalInfoFragment : BaseFragment() {

    companion object {
        val logTag = AppLog.TaggedLogger("PersonalInfoFragment")

        fun newInstance(userId: String): PersonalInfoFragment {
            val fragment = PersonalInfoFragment()
            val args = Bundle()
            args.putString("user_id", userId)
            fragment.arguments = args
            return fragment
        }

        /**
         * guildInfo and nickName may be null and are stored as given. The returned fragment is a
         * PersonalInfoGuildFragment rather than this class.
         */
        fun newGuildInstance(userId: String, guildInfo: GuildInfo?, nickName: String?): PersonalInfoGuildFragment {
            val fragment = PersonalInfoGuildFragment()
            val args = Bundle()
            args.putString("user_id", userId)
            args.putParcelable("guild_info", guildInfo)
            args.putString("guild_nick_name", nickName)
            fragment.arguments = args
            return fragment
        }

        /**
         * Shows the follow counts and, on another user's profile, the follow / unfollow button.
         */
        @JvmStatic
        fun updateFollowInfo(fragment: PersonalInfoFragment, info: UserFollowInfo) = with(fragment) {
            followCount.text = "${info.followCnt}"
            fanCount.text = "${info.fansCnt}"
            // Compared against the logged-in user's id, so the button is hidden on one's own
            // profile.
            followBtn.setVisibleOrGone(userId != com.tencent.wetalk.app.getUserId())
            followBtn.setText(if (info.isFollowed) R.string.unfollow_user else R.string.follow_user)
            // The listener is replaced on each update, so a click acts on the info from the latest
            // update: a followed user is unfollowed, and any other user is followed.
            followBtn.setOnClickListener {
                launchOnUIThread { if (info.isFollowed) UnFollowContinuation(fragment).run() else PersonalInfoFollowAction(fragment).run() }
            }
        }
    }

    interface UserProfileListener {
        fun onUserProfile(userProfile: UserProfile2)
    }

    /**
     * Read lazily from the arguments set by the companion builders; with no argument it falls back
     * to an empty string.
     */
    protected val userId: String by lazy {
        arguments?.getString("user_id") ?: ""
    }

    /**
     * Set in onAttach only when the host implements UserProfileListener, and cleared in onDetach,
     * so callbacks reach the host only while it is attached.
     */
    private var listener: UserProfileListener? = null

    fun getProfileUserId(): String = userId

    @Suppress("DEPRECATION")
    open fun onUserProfileChanged(userProfile: UserProfile2) {
        listener?.onUserProfile(userProfile)
        headIcon.setOnClickListener(EditProfileClickListener(this@PersonalInfoFragment))
        requireView().findViewById<View>(ViewIds.follow).setOnClickListener(FollowingClickListener(this))
        requireView().findViewById<View>(ViewIds.fan).setOnClickListener(FollowerClickListener(this))
        val request = ImageLoader.of(context!!).load(userProfile.headUrl)
        request.fallback(R.drawable.ic_default_avatar)
        request.circleCrop()
        request.into(headIcon)
        nickName.text = userProfile.nickName
        // The female icon is used only when isFemale is true; every other profile gets the male
        // icon.
        val sexDrawable = activity?.getDrawable(if (userProfile.isFemale) {
            R.drawable.ic_female
        } else {
            R.drawable.ic_male
        })
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first. With no activity the drawable is null and no icon is shown.
        sexDrawable?.setBounds(0, 0, sexDrawable.minimumWidth, sexDrawable.minimumHeight)
        nickName.setCompoundDrawables(null, null, sexDrawable, null)
        age.text = String.format(getString(R.string.age), userProfile.calculateAge())
        constellation.text = userProfile.constellationName()
        userFlag.setVisibleOrGone(userProfile.isKol())
        val certificationText = userProfile.job
        // Hidden when job is null or empty.
        certification.setVisibleOrGone(!certificationText.isNullOrEmpty())
        certification.text = String.format(getString(R.string.gamer_chat_certification), userProfile.job)

        // Both sides are 0 until headBg has been laid out.
        val maxWidth: Int = headBg.width
        val maxHeight: Int = headBg.height
        val source: Int = if (userProfile.isFemale) {
            R.drawable.bg_personal_page_head_female
        } else {
            R.drawable.bg_personal_page_head_male
        }
        // Once measured, the gender background is cropped from the top to the view's exact size,
        // for example 1080 by 400. If either side is still 0, the resource is set uncropped
        // instead.
        if (maxWidth != 0 && maxHeight != 0) {
            Glide.with(activity).load(source).asBitmap().transform(CropTransformation(context, maxWidth, maxHeight, CropTransformation.CropType.TOP)).into(headBg)
        } else {
            headBg.imageResource = source
        }

        showArea(userProfile)
    }

    private fun showArea(userProfile: UserProfile2) {
        area.text = ""
        val areaRepository = AreaRepository.INSTANCE.findArea(context!!, userProfile.country, userProfile.province, userProfile.city)
        // The most specific valid name wins: city over province, and the country only when neither
        // is valid. For example, a valid province and city shows the city.
        if (areaRepository.isProvinceNameValid() || areaRepository.isCityNameValid()) {
            if (areaRepository.isCityNameValid()) {
                area.text = areaRepository.cityName
            } else if (areaRepository.isProvinceNameValid()) {
                area.text = areaRepository.provinceName
            }
        } else {
            area.text = areaRepository.countryName
        }
    }

    private fun loadUserProfile() {
        // Both observers are removed when this fragment is destroyed, because observe is given the
        // fragment as lifecycle owner.
        UserProfileRepository.observeData(userId, true).observe(this, ProfileInfoObserver(this))
        // the cached relation itself: a follow or unfollow changes it in place
        FollowRepository.loadData(userId, true).observe(this, android.arch.lifecycle.Observer { it?.let { info -> updateFollowInfo(this, info) } })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View? = inflater.inflate(R.layout.fragment_personal_info,
            container,
            false)

    /**
     * Observation starts before the view exists; LiveData delivers only once the fragment is
     * started, and by then the views onUserProfileChanged uses are inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadUserProfile()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserProfileListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
