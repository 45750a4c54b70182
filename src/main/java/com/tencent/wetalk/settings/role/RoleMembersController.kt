/*
 * Drives a five-column grid preview of one guild role's members, with a shared overlay for its
 * loading, empty and error states. onCreate registers with EventBus, inflates the layout, wires
 * the views and requests members through RoleMembersModel, whose MemberLoadCallback calls back
 * into setMembers or showError. Add, delete and sync events for the same guild and role rebuild a
 * copy of the list and also go through setMembers. The `requesting` flag, shared with the
 * callback, blocks overlapping loads.
 */
package com.tencent.wetalk.settings.role

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.gpframework.viewcontroller.ViewController
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.main.PermissionChecks
import com.tencent.wetalk.main.UserPermission
import com.tencent.wetalk.main.menu.ErrorViewHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.NumberFormatter

class RoleMembersController(
    internal val guildInfo: GuildInfo,
    private val roleInfo: RoleInfo
) : ViewController() {

    /**
     * Lazy, so it is first built inside loadMembers, after onCreate, when the activity is
     * available.
     */
    private val roleMembersModel by lazy { RoleMembersModel(guildInfo, roleId, activity as AppCompatActivity) }

    private val layoutManager by lazy { GridLayoutManager(activity, 5) }

    internal val roleId = roleInfo.roleId

    /**
     * isReadOnly is evaluated once, when the adapter is first built, so later permission changes
     * do not reach it.
     */
    private val memberAdapter by lazy {
        RoleMemberPreviewAdapter(activity, isReadOnly())
            .apply {
                setListener(PreviewMemberListener(this@RoleMembersController))
            }
    }

    /**
     * The list currently shown, plus the count that add and delete events adjust locally between
     * loads.
     */
    private val members = ArrayList<GuildMemberInfo>()
    private var memberTotal = 0L

    internal var requesting = false

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        // The layout must be set before initViews, which looks views up in contentView.
        setLayout(R.layout.controller_role_member_preview)
        initViews()
        loadMembers()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * True when the current user owns the guild or the role lacks MANAGE_ROLES.
     */
    private fun isReadOnly(): Boolean {
        return guildInfo.ownerId == CoreContext.getWGAuthManager().userId
                || !PermissionChecks.hasPermission(roleInfo.permissions, UserPermission.MANAGE_ROLES)
    }

    private fun initViews() {
        contentView.findViewById<RecyclerView>(ViewIds.memberListView).layoutManager = layoutManager
        contentView.findViewById<RecyclerView>(ViewIds.memberListView).adapter = memberAdapter

        contentView.findViewById<TextView>(ViewIds.txvValue).setOnClickListener(
            OpenDeleteClickListener(this))
    }

    /**
     * Skips the request while one is in flight; the callback clears the flag on success or error.
     * The model is called with 0 and 20.
     */
    private fun loadMembers() {
        if (requesting) {
            return
        }
        requesting = true
        showLoading()
        roleMembersModel.requestRoleMembersAsync(0, 20, MemberLoadCallback(this))
    }

    /**
     * Reuses the loading overlay: no spinner, tip text without drawables, count text disabled and
     * no retry on tap.
     */
    private fun showEmpty() {
        contentView.findViewById<FrameLayout>(ViewIds.layoutLoading).setVisibleOrGone(true)
        contentView.findViewById<ProgressBar>(ViewIds.loadingView).setVisibleOrGone(false)
        contentView.findViewById<TextView>(ViewIds.loadingTip).setVisibleOrGone(true)
        contentView.findViewById<TextView>(ViewIds.loadingTip).text = context.getString(R.string.empty_role_member)
        contentView.findViewById<TextView>(ViewIds.loadingTip).setCompoundDrawables(null, null, null, null)
        contentView.findViewById<TextView>(ViewIds.txvValue).isEnabled = false
        contentView.findViewById<FrameLayout>(ViewIds.layoutLoading).setOnClickListener(null)
    }

    private fun showLoading() {
        contentView.findViewById<FrameLayout>(ViewIds.layoutLoading).setVisibleOrGone(true)
        contentView.findViewById<ProgressBar>(ViewIds.loadingView).setVisibleOrGone(true)
        contentView.findViewById<TextView>(ViewIds.loadingTip).setVisibleOrGone(false)
        contentView.findViewById<TextView>(ViewIds.txvValue).isEnabled = false
    }

    /**
     * Same overlay, with the described error as tip text; tapping the overlay retries through
     * RetryClickListener2.
     */
    internal fun showError(error: ErrorInfo) {
        contentView.findViewById<FrameLayout>(ViewIds.layoutLoading).setVisibleOrGone(true)
        contentView.findViewById<ProgressBar>(ViewIds.loadingView).setVisibleOrGone(false)
        contentView.findViewById<TextView>(ViewIds.loadingTip).setVisibleOrGone(true)
        contentView.findViewById<TextView>(ViewIds.loadingTip).text = ErrorViewHelper.describeError(error)
        contentView.findViewById<TextView>(ViewIds.txvValue).isEnabled = false
        contentView.findViewById<FrameLayout>(ViewIds.layoutLoading).setOnClickListener(RetryClickListener2(this))
    }

    internal fun setMembers(list: List<GuildMemberInfo>, total: Long) {
        // An empty list here shows the empty state and leaves the stored members and total
        // unchanged.
        if (!isReadOnly() && list.isEmpty()) {
            // 可以操作成员列表时，成员空时显示空态提示
            showEmpty()
            return
        }
        members.clear()
        members.addAll(list)
        // Negative totals clamp to 0, e.g. -3 becomes 0. An empty list forces 0 whatever the
        // server sent, which hides the count text.
        memberTotal = if (total < 0) 0 else total
        memberTotal = if (list.isEmpty()) 0 else memberTotal
        memberAdapter.setMembers(members)
        contentView.findViewById<TextView>(ViewIds.txvValue).text = activity.getString(R.string.role_member_count_format, NumberFormatter.format(memberTotal))
        contentView.findViewById<TextView>(ViewIds.txvValue).setVisibleOrGone(memberTotal > 0)
        contentView.findViewById<TextView>(ViewIds.txvValue).isEnabled = true
        contentView.findViewById<FrameLayout>(ViewIds.layoutLoading).setVisibleOrGone(false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddRoleMemberEvent) {
        // Events for another guild or role are ignored.
        if (guildInfo.guildId != event.guildId || roleId != event.roleId) {
            return
        }
        val newMembers = ArrayList<GuildMemberInfo>().apply {
            addAll(members)
        }.apply {
            // Only members not already present (by equality) are prepended. The total still grows
            // by the full event size: with total 10 and an event of 3 where 1 is already shown,
            // the list grows by 2 but the total becomes 13.
            addAll(0, event.list.filterNot { members.contains(it) })
        }
        setMembers(newMembers, memberTotal + event.list.size)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DelRoleMemberEvent) {
        if (guildInfo.guildId != event.guildId || roleId != event.roleId) {
            return
        }
        val newMembers = ArrayList<GuildMemberInfo>().apply {
            addAll(members)
        }.apply {
            // Members are matched by userId. The total drops by the number of ids even if some
            // were not shown: 10 - 2 = 8. A negative result is clamped to 0 in setMembers.
            removeAll { event.userIdList.contains(it.userId) }
        }
        setMembers(newMembers, memberTotal - event.userIdList.size)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SyncRoleMemberEvent) {
        if (guildInfo.guildId != event.guildId || roleId != event.roleId) {
            return
        }
        // A sync replaces both the list and the total with the event's values.
        setMembers(event.list, event.total)
    }
}
