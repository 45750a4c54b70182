/*
 * Shows one guild's roles in a list and lets the user create or edit them through
 * RoleModifyActivity. onCreate wires the RecyclerView, adapter and role callback, then calls
 * queryRoleList, which shows a progress dialog and runs QueryRoleListCoroutine for the guild. The
 * roleList field is the shared state: onActivityResult appends to it or updates it, openRoleEditor
 * reads it, and showRoleList pushes it into the adapter. One error layout serves both the empty
 * state and the error state, and it is shown in place of the list.
 */
package com.tencent.wetalk.settings.role

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.TextActionButton
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.main.menu.ErrorViews
import com.tencent.wetalk.repository.GuildRoleRepository
import com.tencent.wetalk.settings.RoomSettingDetailActivity
import unnamed.Logger3
import unnamed.CommonToast

class GuildRoleFragment : VCBaseFragment() {

    /**
     * This is resolved lazily on first use; newInstance is what stores the guild in the arguments
     * under "KEY_GUILD_INFO".
     */
    private val guildInfo: GuildInfo by lazy(GuildInfoArgumentProvider(this))

    private val mProgressDialog: Dialog by lazy(RoleMemberAdapterProvider(this))

    internal val roleListAdapter: GuildRoleListAdapter by lazy(RoleListAdapterProvider(this))

    internal val layoutManager: LinearLayoutManager by lazy(LinearLayoutManagerProvider(this))

    /**
     * This is the backing data for the adapter, and showRoleList hands the adapter this same list
     * each time. It also supplies the existing names that openRoleEditor collects.
     */
    val roleList = ArrayList<RoleInfo>()

    companion object {
        private val logTag = Logger3.TaggedLogger("GuildRoleFragment")

        // These static wrappers let code outside the class reach private members such as
        // showError, queryRoleList and dismissProgressDialog.
        @JvmStatic fun getLogTag() = logTag
        @JvmStatic fun dismissProgressOf(fragment: GuildRoleFragment) = fragment.dismissProgressDialog()
        @JvmStatic fun showRoleListOf(fragment: GuildRoleFragment) = fragment.showRoleList()
        @JvmStatic fun showErrorOf(fragment: GuildRoleFragment, msg: String) = fragment.showError(msg)
        @JvmStatic fun showEmptyStateOf(fragment: GuildRoleFragment) = fragment.showEmptyState()
        @JvmStatic fun queryRoleListOf(fragment: GuildRoleFragment) = fragment.queryRoleList()
        @JvmStatic fun guildInfoOf(fragment: GuildRoleFragment) = fragment.guildInfo
        @JvmStatic fun layoutManagerOf(fragment: GuildRoleFragment) = fragment.layoutManager
        @JvmStatic fun roleListAdapterOf(fragment: GuildRoleFragment) = fragment.roleListAdapter
        @JvmStatic fun openRoleEditorOf(fragment: GuildRoleFragment, requestCode: Int, roleId: String, roleName: String, permissions: Long, currentName: String) =
                fragment.openRoleEditor(requestCode, roleId, roleName, permissions, currentName)

        // The guild travels in the fragment arguments rather than a field, so Android restores it
        // when it recreates the fragment.
        fun newInstance(guildInfoFromSrv: GuildInfo): GuildRoleFragment {
            return GuildRoleFragment().also {
                it.arguments = Bundle().apply { putParcelable("KEY_GUILD_INFO", guildInfoFromSrv) }
            }
        }
    }

    /**
     * This swaps the list for the error layout with the empty-list text and image. It clears the
     * click listener so that tapping the empty state does nothing, unlike showError, which
     * installs one.
     */
    private fun showEmptyState() {
        setVisibleOrGone(contentView.findViewById<RecyclerView>(ViewIds.roleListView), false)
        setVisibleOrGone(contentView.findViewById(ViewIds.errorLayout), true)

        ErrorViews.showEmptyState(contentView, activity!!.getString(R.string.role_list_is_empty),
                R.drawable.bg_friend_list_empty)

        contentView.findViewById<View>(ViewIds.errorLayout).setOnClickListener(null)
    }

    /**
     * The whole list is re-sent and fully redrawn on every call, and load-more is switched off
     * each time.
     */
    private fun showRoleList() {
        setVisibleOrGone(contentView.findViewById<RecyclerView>(ViewIds.roleListView), true)
        setVisibleOrGone(contentView.findViewById(ViewIds.errorLayout), false)

        roleListAdapter.setLoadMoreEnabled(false)
        roleListAdapter.setRoles(roleList)
        roleListAdapter.notifyDataSetChanged()

        // For example, an empty query result first shows an empty list here and then switches
        // straight to the empty state.
        if (roleList.isEmpty()) {
            showEmptyState()
        }
    }

    private fun showProgress() { mProgressDialog.show() }

    private fun dismissProgressDialog() { mProgressDialog.dismiss() }

    /**
     * This shows the message both in the error layout and as a toast. It also makes the layout
     * clickable through RoleListOwnerClickListener.
     */
    private fun showError(msg: String) {
        setVisibleOrGone(contentView.findViewById<RecyclerView>(ViewIds.roleListView), false)
        setVisibleOrGone(contentView.findViewById(ViewIds.errorLayout), true)

        contentView.findViewById<TextView>(ViewIds.errorTips).text = msg
        contentView.findViewById<ImageView>(ViewIds.errorImage).setImageResource(R.drawable.icon_network_error_dark)

        contentView.findViewById<View>(ViewIds.errorLayout).setOnClickListener(RoleListOwnerClickListener(this))
        CommonToast.showToast(msg)
    }

    /**
     * The progress dialog is shown before the coroutine starts. It stays up until
     * dismissProgressDialog is called, which outside code reaches through dismissProgressOf.
     */
    private fun queryRoleList() {
        showProgress()

        launchLifecycle(this@GuildRoleFragment) {
            QueryRoleListCoroutine(this@GuildRoleFragment, guildInfo.guildId).run()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This cast means the fragment must be hosted by RoomSettingDetailActivity; any other host
        // throws ClassCastException.
        activity.apply {
            this as RoomSettingDetailActivity
            setTitle(R.string.room_manage_role)
            setActionBarRight(TextActionButton().apply {
                setText2(this@GuildRoleFragment.getString(R.string.create_new_role))
                setClickListener(ModifyRoleNameClickListener(this@GuildRoleFragment))
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled editors and results without an Intent are ignored, so roleList only changes
        // when a role actually comes back.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        // Both request codes expect a RoleInfo under "EXTRA_ROLE_INFO".
        val newRoleInfo = data.getParcelableExtra<RoleInfo>("EXTRA_ROLE_INFO")
        // Code 10000 means a role was created and 10001 means one was edited. After a creation the
        // editor is reopened with 10001 and the new role's own name as currentName, so that name
        // is not listed among the existing names.
        when (requestCode) {
            // a role was created: add it and open it for editing
            10000 -> {
                // The guild id is stamped onto the new role here, since the result is not relied
                // on to carry it.
                newRoleInfo.guildId = guildInfo.guildId
                roleList.add(newRoleInfo)
                showRoleList()
                openRoleEditor(
                        10001,
                        newRoleInfo.roleId,
                        newRoleInfo.roleName,
                        newRoleInfo.permissions,
                        newRoleInfo.roleName)
            }

            // a role was modified: update the matching entry
            10001 -> {
                // Matching is by roleId, and only the first match is updated. If nothing matches,
                // the list stays as it is but is still redrawn.
                for (it in roleList) {
                    if (newRoleInfo.roleId == it.roleId) {
                        it.roleName = newRoleInfo.roleName
                        it.permissions = newRoleInfo.permissions
                        break
                    }
                }
                showRoleList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any findViewById on contentView below.
        setLayoutRes(R.layout.fragment_role_manage)
        contentView.findViewById<RecyclerView>(ViewIds.roleListView).layoutManager = layoutManager
        contentView.findViewById<RecyclerView>(ViewIds.roleListView).adapter = roleListAdapter
        contentView.findViewById<RecyclerView>(ViewIds.roleListView).addOnScrollListener(MemberListScrollListener(this))

        // Pull-to-refresh and pull-to-load are both off, so the list only reloads through
        // queryRoleList.
        contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setRefreshEnabled(false)
        contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).setLoadEnabled(false)

        roleListAdapter.setCallback(RoleSelectHandler(this))

        // The error layout starts hidden; showError or showEmptyState reveal it once a result is
        // handled.
        setVisibleOrGone(contentView.findViewById(ViewIds.errorLayout), false)

        queryRoleList()
    }

    /**
     * This collects the name of every role whose name differs from currentName. For example, roles
     * A, B and C with currentName B give [A, C]; any other role also named B would be left out as
     * well.
     */
    fun openRoleEditor(requestCode: Int, roleId: String, roleName: String, permissions: Long, currentName: String) {
        val existRoleNames = ArrayList<String>()
        roleList.forEach {
            if (currentName != it.roleName) {
                existRoleNames.add(it.roleName)
            }
        }

        // This object carries only the id, name and permissions. The guild is passed to the editor
        // separately.
        val roleInfo = RoleInfo().apply {
            this.roleId = roleId
            this.roleName = roleName
            this.permissions = permissions
        }
        RoleModifyActivity.start(this, requestCode, guildInfo, roleInfo, existRoleNames)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
