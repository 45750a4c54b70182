/*
 * Builds the screen for a lottery that has already been drawn: the winners of its first prize,
 * links to create a lottery, see history or read the rules, and, for members with MANAGE_GUILD, a
 * per-member action menu. onCreateView wires the RecyclerView and seeds the adapter from the user
 * list that came with the prize. Scrolling to the end calls loadLotteryUsers, which asks
 * LotteryModel for another page and hands a PrizeListCallback holding this controller.
 * updateUserList and showErrorAlert are internal so that callback can feed the results or errors
 * back. The loading flag and currentPage are state shared between the scroll listener,
 * loadLotteryUsers and that callback.
 */
package com.tencent.wetalk.lottery

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.tencent.WGIMManager
import unnamed.BaseError
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.eventreport.QoSEventFactory
import com.tencent.wetalk.eventreport.QoSReporter
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.LotteryInfo
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo
import com.tencent.wetalk.main.UserPermission
import com.tencent.wetalk.main.friend.UserChatActivity
import com.tencent.wetalk.main.hasPermission
import com.tencent.wetalk.main.menu.ErrorViewHelper
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import unnamed.FriendRequest
import unnamed.FriendRequestCallback
import unnamed.NetworkUtils

class LotteryOpenAfterController(private val guild: GuildInfo,
                                 private val lottery: LotteryInfo,
                                 private val currentMember: GuildMemberInfo) : LotteryViewController() {

    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }
    /**
     * The activity must be a LifecycleOwner, or this cast throws on first use.
     */
    private val lotteryModel: LotteryModel by lazy { LotteryModel(this.guild.guildId, activity as LifecycleOwner) }
    /**
     * Uses the first prize only; a null or empty prizeList yields a default LotteryPrizeInfo, so
     * later reads of prizeId or userList never hit a null prize.
     */
    internal val prizeInfo: LotteryPrizeInfo by lazy { lottery.prizeList?.takeIf { it.isNotEmpty() }?.get(0) ?: LotteryPrizeInfo() }
    /**
     * Members with MANAGE_GUILD get the admin adapter, where tapping a member opens the member
     * menu; everyone else gets a plain LotteryUserAdapter.
     */
    internal val listAdapter: LotteryMemberAdapter by lazy {
        if (hasPermission(currentMember.permissions, UserPermission.MANAGE_GUILD)) {
            LotteryMemberAdapter(context, guild, lottery.lotteryState, prizeInfo).apply {
                setListener(object : MemberSelectionListener {
                    override fun onMemberSelected(position: Int, memberInfo: GuildMemberInfo) {
                        showMemberMenu(memberInfo)
                    }
                })
            }
        } else {
            LotteryUserAdapter(context, guild, lottery.lotteryState, prizeInfo)
        }
    }

    /**
     * Set before a page request is sent so that overlapping scroll events cannot start a second
     * request.
     */
    internal var loading: Boolean = false
    internal var currentPage: Int = 0

    override fun onCreateView() {
        super.onCreateView()
        setContentView(R.layout.controller_lottery_open_after)
        contentView.findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = layoutManager
        contentView.findViewById<RecyclerView>(ViewIds.recyclerView).adapter = listAdapter
        contentView.findViewById<RecyclerView>(ViewIds.recyclerView).findViewById<RecyclerView>(ViewIds.recyclerView)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // RecyclerView also reports onScrolled with dx and dy both 0 after a
                        // layout pass changes the visible range, so a load can start without any
                        // user scroll.
                        if (listAdapter.isLoadMoreEnabled && dx == 0 && dy == 0) {
                            loadLotteryUsers(currentPage)
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Loads only once scrolling stops with the last adapter item visible. For
                        // example, with 20 items the last visible position must be 19.
                        if (listAdapter.isLoadMoreEnabled &&
                                newState == RecyclerView.SCROLL_STATE_IDLE &&
                                layoutManager.findLastVisibleItemPosition() == (listAdapter.itemCount - 1)) {
                            loadLotteryUsers(currentPage)
                        }
                    }
                })
        // Finishes whatever Activity hosts the button's context, so that context must be an
        // Activity.
        contentView.findViewById<ImageView>(ViewIds.closeBtn).setOnClickListener { (it.context as Activity).finish() }
        contentView.findViewById<TextView>(ViewIds.createLottery).apply {
            setOnClickListener { LotteryMainActivity.showCreate() }
            // The create entry is shown only to members with MANAGE_GUILD, matching the admin
            // adapter choice.
            setVisibleOrGone(hasPermission(currentMember.permissions, UserPermission.MANAGE_GUILD))
        }
        contentView.findViewById<TextView>(ViewIds.lotteryRecord).apply {
            textColor = context.resources.getColor(R.color.main_text_color)
            setOnClickListener { LotteryMainActivity.showHistory() }
        }
        contentView.findViewById<ImageView>(ViewIds.point).backgroundColor = context.resources.getColor(R.color.main_text_color)
        contentView.findViewById<TextView>(ViewIds.lotteryRule).apply {
            textColor = context.resources.getColor(R.color.main_text_color)
            setOnClickListener { LotteryMainActivity.showRule() }

        }

        // The seed list is used only when the prize carried one. Load-more is enabled only when
        // hasMoreUser is exactly 1, so 0 or any other value leaves the list static.
        prizeInfo.userList?.let {
            listAdapter.isLoadMoreEnabled = prizeInfo.hasMoreUser == 1
            updateUserList(it)
        }
    }

    private fun loadLotteryUsers(pageNum: Int) {
        // Returns silently while a request is in flight. The adapter's loading row was already
        // shown by the first call.
        if (loading) {
            return
        }
        listAdapter.showLoading()
        loading = true
        // Requests a page of 20 winners for this lottery's first prize. The callback gets this
        // controller, not a lambda.
        lotteryModel.requestGetLotteryUserWinList(lottery.lotteryId, prizeInfo.prizeId, pageNum, 20, PrizeListCallback(this))
    }

    internal fun updateUserList(list: List<GuildMemberInfo>) {
        // Appends to the adapter's current members rather than replacing them, so each page
        // extends the list.
        listAdapter.addMembers(list)
    }

    internal fun showErrorAlert(errorInfo: BaseError) {
        AlertHelper.showToast(ErrorViewHelper.describeError(errorInfo))
    }

    private fun showMemberMenu(memberInfo: GuildMemberInfo) {
        val activity = (activity as BaseActivity)
        // The menu is built inside a coroutine because choosing its single item waits on the
        // suspend sendFriendRequest result.
        CoroutineUtils.launch(activity) {

            val chatItem = when (CoroutineUtils.async(activity) {
                // userId is force-unwrapped, so a member without a userId throws here.
                sendFriendRequest(memberInfo.userId!!)
            }.await()) {
                // A true result gives a send-message item that opens UserChatActivity with the
                // userId extra. A false result gives an add-friend item instead.
                true -> ActionSheetDialog.TextItem(R.string.send_message) {
                    this@LotteryOpenAfterController.activity.startActivity<UserChatActivity>(
                            "userId" to memberInfo.userId!!
                    )
                }
                false -> ActionSheetDialog.TextItem(R.string.add_friend) {

                    // Checks connectivity before building the request, so no QoS event is created
                    // or reported while offline.
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        AlertHelper.showToast("网络异常，请重试")
                        return@TextItem
                    }

                    val friendRequest = FriendRequest()
                    friendRequest.targetUserId = memberInfo.userId
                    friendRequest.message = "我是\"${guild.guildName}\"房间的${CoreContext.getUserProfileManager().getMasterProfile()?.getNickName()}"
                    // The event is created once per tap and reported in both the error and success
                    // callbacks. The error path attaches the code and message first.
                    val c = QoSEventFactory.createSendFriendRequestEvent(friendRequest.targetUserId, "lottery")
                    WGIMManager.getInstance().addFriend(friendRequest, object : FriendRequestCallback {

                        override fun onError(errorCode: Int) {
                            // Error code 6 gets its own message string, and every other code
                            // shares the generic failure text.
                            val errStr = when (errorCode == 6) {
                                true -> activity.getString(R.string.add_friend_send_fail_code6)
                                false -> activity.getString(R.string.add_friend_send_fail)
                            }
                            AlertHelper.showToast(errStr)
                            c.setError(errorCode, errStr)
                            QoSReporter.report(c)
                        }

                        override fun onSuccess() {
                            val toast: String = activity.resources.getString(R.string.add_friend_send_success)
                            AlertHelper.showToast(toast)
                            QoSReporter.report(c)
                        }
                    })
                }
            }

            // Shows a menu with exactly one item, whichever branch above chose it.
            ActionSheetDialog.build(listOf(chatItem)).show(
                    (this@LotteryOpenAfterController.activity as BaseActivity).supportFragmentManager, "menuDialog")
        }
    }

    /**
     * Sends a bare FriendRequest with no message and no callback. The Boolean returned by
     * addFriend decides which menu item showMemberMenu offers.
     */
    internal suspend fun sendFriendRequest(userId: String): Boolean {
        val friendRequest = FriendRequest()
        friendRequest.targetUserId = userId
        return WGIMManager.getInstance().addFriend(friendRequest, null)
    }

    companion object
}
