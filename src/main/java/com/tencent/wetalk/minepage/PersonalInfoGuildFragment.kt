/*
 * Shows another user's profile in the context of one guild. It extends PersonalInfoFragment with
 * an @-mention button, an add-friend-or-chat toggle and a guild nick name line. onCreate registers
 * with EventBus and starts two lookups: a LiveData observer on the guild member record, and a
 * coroutine that resolves friendship and then sets the toggle's icon and the isFriend flag. A tap
 * on the toggle reads isFriend to choose between opening a chat and sending a throttled friend
 * request. The @ button hands the preferred nick name back to the host activity, and onDestroy
 * undoes the EventBus registration made in onCreate.
 */
package com.tencent.wetalk.minepage

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tencent.WGIMManager
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.eventreport.QoSEventFactory
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.friend.UserChatActivity
import com.tencent.wetalk.minepage.moment.MomentReport
import com.tencent.wetalk.repository.GuildMemberInfoRepo
import com.tencent.wetalk.repository.events.GuildUserChangedEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

import unnamed.FriendRequest
import unnamed.NetworkUtils
import unnamed.UserProfile2

class PersonalInfoGuildFragment : PersonalInfoFragment() {
    /**
     * Read from the fragment arguments on first access; later code dereferences it with !!, so the
     * page expects a guild_info argument.
     */
    private val guildInfo: GuildInfo? by lazy {
        arguments?.getParcelable<GuildInfo>("guild_info")
    }
    /**
     * Minimum gap in milliseconds between two friend requests, compared against lastRequestTime in
     * sendFriendRequest.
     */
    private val requestIntervalMs = 5000

    /**
     * Zero until the first request, so the first request always passes the throttle check.
     */
    private var lastRequestTime = 0L

    /**
     * Written only by updateAddOrChatButton and read by the toggle to choose between chat and
     * friend request.
     */
    private var isFriend = false

    private var guildNickName: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here rather than in onCreate because setGuildNickName looks up views through
        // requireView.
        setGuildNickName(arguments?.getString("guild_nick_name"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        observeFriendStatus()
        // checkFriendShip skips the lookup when the profile belongs to the signed-in user.
        checkFriendShip()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Closes the page when this user's membership in the shown guild changes
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuildUserChangedEvent) {
        val guildId = guildInfo!!.guildId
        if (event.guildId == guildId && event.userId == userId) {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onUserProfileChanged(userProfile: UserProfile2) {
        super.onUserProfileChanged(userProfile)
        // The @ button is hidden on one's own profile.
        requireView().findViewById<ImageView>(R.id.at).setVisibleOrGone(userId != getUserId())

        requireView().findViewById<ImageView>(R.id.at).setImageResource(if (userProfile.isFemale) R.drawable.ic_at_she else R.drawable.ic_at_he)
        requireView().findViewById<ImageView>(R.id.at).setOnClickListener(AtMomentClickListener())

        requireView().findViewById<ImageView>(R.id.addOrChat).setOnClickListener(ToggleClickListener())
    }

    private inner class AtMomentClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            MomentReport.reportOtherPersonalPageOperate(MomentReport.OtherOperateType.AT)
            // With a name, the host activity is treated as AtMomentActivity and finishes with the
            // user id and name; with no name, the activity only finishes after its transition.
            getNickName()?.let {
                var guildNickName = ""
                // Spaces are escaped with a backslash, so "Ann Lee" becomes "Ann\ Lee" before the
                // name is returned.
                guildNickName = if (it.contains(" ")) {
                    it.replace(" ", "\\ ")
                } else {
                    it
                }
                val atMomentActivity = activity as AtMomentActivity
                atMomentActivity.finishWithResult(userId, guildNickName)
            } ?: let {
                activity?.finishAfterTransition()
            }
        }

    }

    private inner class ToggleClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (isFriend) openChat() else sendFriendRequest()
        }
    }

    /**
     * Called on Dispatchers.IO from checkFriendShip; the Boolean returned by addFriend, called
     * with no callback, sets the toggle's icon.
     */
    suspend fun queryFriendship(userId: String): Boolean {
        val request = FriendRequest()
        request.targetUserId = userId
        return WGIMManager.getInstance().addFriend(request, null)
    }

    private fun sendFriendRequest() {
        // When offline, only a toast is shown, but the ADD_FRIEND report at the end still runs in
        // this case.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            AlertHelper.showToast("网络异常，请重试")
        } else {
            val now = System.currentTimeMillis()
            // Throttle repeated friend requests
            if (now - lastRequestTime < requestIntervalMs) {
                AlertHelper.showToast("请勿频繁申请，稍后再试")
                return
            }
            // The time is stored before sending, so the window counts from the attempt and not
            // from the reply.
            lastRequestTime = now
            val request = FriendRequest()
            request.targetUserId = userId
            // The message combines the guild name with the signed-in user's nick name from the
            // master profile.
            request.message =
                "我是\"" + guildInfo!!.guildName + "\"房间的" + CoreContext.getUserProfileManager()
                    .masterProfile
                    ?.nickName
            // The QoS start event is passed to AddFriendCallback together with this fragment.
            val addFriendStartEvent = QoSEventFactory.createSendFriendRequestEvent(
                request.targetUserId,
                "personal_page"
            )
            WGIMManager.getInstance().addFriend(request, AddFriendCallback(this, addFriendStartEvent))
        }
        MomentReport.reportOtherPersonalPageOperate(MomentReport.OtherOperateType.ADD_FRIEND)
    }

    private fun checkFriendShip() {
        if (userId == getUserId()) {
            return
        }
        CoroutineUtils.launch(this) {
            // The lookup runs on the IO dispatcher, and the button is updated only after
            // withContext returns.
            val isFriend = withContext(Dispatchers.IO) {
                queryFriendship(userId)
            }
            updateAddOrChatButton(isFriend)
        }
    }

    // Prefers the guild nick name, falls back to the displayed nick name
    private fun getNickName(): String? {
        // Falls back to the trimmed nickname TextView, so a blank or whitespace-only name gives
        // null.
        return if (!guildNickName.isNullOrEmpty()) {
            guildNickName
        } else {
            if (requireView().findViewById<TextView>(ViewIds.nickName).text.toString().trim().isNotEmpty())
                requireView().findViewById<TextView>(ViewIds.nickName).text.toString().trim()
            else {
                null
            }
        }
    }

    private fun openChat() {
        requireActivity().startActivity<UserChatActivity>("userId" to userId)
        MomentReport.reportOtherPersonalPageOperate(MomentReport.OtherOperateType.CHAT)
    }

    private fun observeFriendStatus() {
        // Observed with this fragment as lifecycle owner and keyed by the guild id and the shown
        // user id.
        GuildMemberInfoRepo.observeData(
            GuildMemberInfoRepo.getKey(guildInfo!!.guildId, userId), true
        ).observe(this, GuildMemberNameObserver(this))
    }

    private fun updateAddOrChatButton(isFriend: Boolean) {
        // The button is made visible only once friendship is known, and isFriend is set in the
        // same step as the icon.
        requireView().findViewById<ImageView>(R.id.addOrChat).setVisibleOrGone(true)
        requireView().findViewById<ImageView>(R.id.addOrChat).setImageResource(if (isFriend) R.drawable.ic_send_message else R.drawable.ic_add_friend)
        this.isFriend = isFriend
    }

    fun setGuildNickName(nickName: String?) {
        // A null or empty name leaves the room nick name line untouched but still overwrites
        // guildNickName, so getNickName then falls back to the displayed name.
        if (!nickName.isNullOrEmpty()) {
            requireView().findViewById<TextView>(ViewIds.roomNickName).setVisibleOrGone(true)
            requireView().findViewById<TextView>(ViewIds.roomNickName).text =
                String.format(getString(R.string.guild_nick_name), nickName)
        }
        guildNickName = nickName
    }
}
