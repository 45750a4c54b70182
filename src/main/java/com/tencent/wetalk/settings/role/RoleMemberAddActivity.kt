/*
 * Lets the user pick guild members and give them a role. The guild, the role id and an edit flag
 * arrive as intent extras written by start, and each is read lazily on first use. onCreate builds
 * the action bar, the list and the refresh views, then asks memberModel for the first page of
 * members. requestMemberList picks which loading indicator to show from the adapter's state and
 * the offset. addSelectedMembers sends the adapter's selected user ids back through memberModel to
 * assign the role.
 */
package com.tencent.wetalk.settings.role

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.ActionBarTextButton
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.QueryGuildMemberWithPermissionResp
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import kotlinx.android.synthetic.main.activity_role_member_modify.*
import org.jetbrains.anko.startActivity

class RoleMemberAddActivity : ActionBarBaseActivity() {

    /**
     * Which indicator a member-list request shows; it is passed along with the request to
     * LoadCallback.
     */
    enum class LoadType {
        INIT, PULL_REFRESH, LOAD_MORE
    }

    private val guildInfo: GuildInfo by lazy {
        intent.getParcelableExtra<GuildInfo>("key.guild.info")
    }

    private val roleId: String by lazy {
        intent.getStringExtra("key.role.id")
    }

    private val showEdit: Boolean by lazy {
        intent.getBooleanExtra("key.show.edit", false)
    }

    /**
     * Set when a request starts; while it is true, requestMemberList ignores further calls.
     */
    private var isLoading: Boolean = false
    internal var memberCount = 0

    internal val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }
    /**
     * Built on first access with selection mode on, so list rows can be picked.
     */
    internal val listAdapter: RoleMemberAddAdapter by lazy {
        val adapterInstance = RoleMemberAddAdapter(this, roleId, guildInfo)
        adapterInstance.setSelectMode(true)
        adapterInstance.setLoadMoreListener(MemberClickListener2(adapterInstance, this))
        return@lazy adapterInstance
    }

    /**
     * Constructed with the guild and role, which the request calls below do not pass again.
     */
    private val memberModel: RoleMembersModel by lazy {
        RoleMembersModel(guildInfo, roleId, this)
    }
    private lateinit var titleRight: ActionBarTextButton


    private fun initViews() {
        setTitle(R.string.role_member_add_title)

        // The finish button starts out disabled.
        titleRight = ActionBarTextButton(getString(R.string.finish))
        titleRight.setButtonOnClickListener(FinishClickListener(this))
        titleRight.setButtonEnabled(false)
        getActionBarView().addRightButton(titleRight)
        val cancelButton = ActionBarTextButton(getString(R.string.cancel)).apply {
            setButtonOnClickListener(CancelClickListener2(this@RoleMemberAddActivity))
        }

        // The back arrow is hidden and replaced by a cancel button on the left.
        getActionBarView().setBackButtonVisible(false)
        getActionBarView().addLeftButton(cancelButton)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listAdapter
        recyclerView.addOnScrollListener(MemberListScrollListener(this))

        // Pull to refresh is switched off, and the adapter starts out with no further page.
        refreshLayout.setRefreshEnabled(false)
        refreshLayout.setOnRefreshListener(RefreshListener(this))
        listAdapter.setHasMore(false)

        listAdapter.setLoadMoreListener(AdapterActionListener(this))

        errorGroup.setOnClickListener(ErrorClickListener(this))
    }

    internal fun requestMemberList(offset: Int) {
        // Drops the call while an earlier request is still marked as loading, so pages are not
        // requested twice.
        if (isLoading) {
            return
        }

        isLoading = true

        // An empty list is an initial load, offset 0 a pull to refresh, anything else a further page
        val loadType = when {
            listAdapter.itemCount <= 0 -> {
                showProgress()
                LoadType.INIT
            }
            offset <= 0 -> {
                refreshLayout.setRefreshing(true)
                LoadType.PULL_REFRESH
            }
            else -> {
                listAdapter.showLoading()
                LoadType.LOAD_MORE
            }
        }

        // Pages hold 20 members. The first call from onCreate passes offset 0 with an empty
        // adapter, so it shows the full progress view as INIT. A later call with offset 20 and
        // rows already loaded shows the adapter's loading footer and asks for the members from 20
        // onward.
        memberModel.requestRoomMemberListAsync(offset, 20, LoadCallback(this, loadType), false)
    }

    internal fun addSelectedMembers() {
        // Progress stays up while the role assignment is submitted.
        showProgress()
        // Only members with a user id can be given the role
        val userIds = listAdapter.getSelectedMembers()
                .filter { !it.userId.isNullOrEmpty() }
                .map {
                    // The !! cannot fail here because the filter already dropped null or empty
                    // ids.
                    it.userId!!
                }
        memberModel.requestSetMembersRole(userIds, null, SubmitCallback(this))
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_role_member_modify)

        initViews()
        requestMemberList(0)
    }

    private fun showEmptyState() {
        errorLayout.setVisibleOrGone(true)
        ErrorViewHelper.showEmptyState(errorLayout, getString(R.string.empty_role_member))
        recyclerView.setVisibleOrGone(false)
    }

    internal fun showErrorState() {
        errorLayout.setVisibleOrGone(true)
        ErrorViewHelper.showErrorState(true, errorLayout)
        recyclerView.setVisibleOrGone(false)
    }

    /**
     * Shows the list first; a refresh that returns no members then switches to the empty state
     * instead. Otherwise the adapter replaces or appends rows depending on isRefresh. memberList!!
     * throws if the response carries no list.
     */
    private fun showMemberList(resp: QueryGuildMemberWithPermissionResp, isRefresh: Boolean) {
        errorLayout.setVisibleOrGone(false)
        recyclerView.setVisibleOrGone(true)

        if (isRefresh && resp.memberList!!.isEmpty()) {
            showEmptyState()
            return
        }

        listAdapter.updateMembers(resp.memberList!!, isRefresh)
    }

    companion object {

        /**
         * The extra keys must match the ones the lazy properties read, or those properties will
         * not find their values.
         */
        fun start(context: Context, guildInfo: GuildInfo, roleId: String, showEdit: Boolean) {
            context.startActivity<RoleMemberAddActivity>(
                    Pair("key.guild.info", guildInfo),
                    Pair("key.role.id", roleId),
                    Pair("key.show.edit", showEdit)
            )
        }
    }
}
