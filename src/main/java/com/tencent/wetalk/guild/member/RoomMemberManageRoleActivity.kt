/*
 * Shows the roles of one guild member and, when editing is allowed, lets the user change them and
 * save. onCreate builds the action bar and list, then requestListData fetches all guild roles and
 * the member's current role ids at the same time and passes both to the adapter. Both the initial
 * load and a successful save put the adapter's checked roles into the activity result, so the
 * caller gets a role list back under OUT_EXTRA_ROLE_LIST. The read-only mode uses a different
 * adapter, has no Cancel or Finish buttons and skips the slide animations.
 */
package com.tencent.wetalk.guild.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.constraint.Group
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.ActionBarTextButton
import com.tencent.wetalk.core.coroutines.CallAwaiter
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.GetUserRoleReq
import com.tencent.wetalk.httpservice.SetUserRolesReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.GuildRoleInfoRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.support.v4.startActivityForResult
import unnamed.AppLog

class RoomMemberManageRoleActivity : ActionBarBaseActivity() {

    private var resultIntent: Intent? = null

    private var loadJob: Job? = null

    internal val guildId: String by lazy { intent.getStringExtra(EXTRA_GUILD_ID) }
    internal val userId: String by lazy { intent.getStringExtra(EXTRA_USER_ID) }
    /**
     * Defaults to editable when the extra is absent; start() always passes it.
     */
    private val canModify: Boolean by lazy { intent.getBooleanExtra(EXTRA_CAN_MODIFY, true) }

    internal var actionItemRight: ActionBarTextButton? = null
    /**
     * Created lazily and first touched in setupActionBar when editing. RoleCheckAdapter must be a
     * subtype of RoleMemberAdapter, since both branches return this type. Only the editable
     * adapter gets a selection listener.
     */
    internal val listAdapter: RoleMemberAdapter by lazy {
        if (canModify) {
            RoleMemberAdapter(context2).apply {
                setListener(RoleSelectListener(this, this@RoomMemberManageRoleActivity))
            }
        } else {
            RoleCheckAdapter(context2)
        }
    }
    private val layoutManager by lazy {
        LinearLayoutManager(context2)
    }

    private fun setupActionBar() {
        if (canModify) {
            setActionBarTitle(getString(R.string.set_user_role))
            getActionBarView().addLeftItem(ActionBarTextButton(getString(R.string.cancel)).apply {
                setOnClickListener(ManageRoleCloseClickListener(this@RoomMemberManageRoleActivity))
            })
            getActionBarView().setBackButtonVisible(false)
            actionItemRight = ActionBarTextButton(getString(R.string.finish)).apply {
                // getCheckedRoleIds() is evaluated here, at setup time, before any role data has
                // loaded, and its result is handed to the click listener.
                setOnClickListener(SetUserRolesClickListener(listAdapter.getCheckedRoleIds(), this@RoomMemberManageRoleActivity))
            }
            getActionBarView().addActionItem(actionItemRight)
            // Finish starts disabled; nothing in this class enables it.
            actionItemRight?.setButtonEnabled(false)
        } else {
            setActionBarTitle(getString(R.string.view_user_role))
        }
    }

    /**
     * Both async blocks inherit the Main dispatcher and run concurrently, so the total wait is
     * roughly the slower of the two requests. The launch is in GlobalScope and not tied to the
     * activity, so the job is kept in loadJob and cancelled in onDestroy.
     */
    fun requestListData() = GlobalScope.launch(Dispatchers.Main) {
        showProgress()
        val targetOwnRoleListDefferred = async {
            queryTargetMemberRoleList(userId)
        }
        val roleInfoListDefferred = async {
            queryAllRoleInfoList()
        }
        val targetMemberRoleList = targetOwnRoleListDefferred.await()
        val roleList = roleInfoListDefferred.await()
        // A null from either query means that request failed or returned no body, and the error
        // state is shown; partial data is never displayed.
        if (targetMemberRoleList != null && roleList != null) {
            // updateRoles reports whether there is anything to show. An empty result gets the
            // empty state, not an error.
            val hasData = listAdapter.updateRoles(roleList, targetMemberRoleList)
            if (hasData) {
                hideProgress()
                findViewById<RecyclerView>(ViewIds.roleListView).setVisibleOrGone(true)
                findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(false)
            } else {
                hideProgress()
                findViewById<RecyclerView>(ViewIds.roleListView).setVisibleOrGone(false)
                findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(true)
                ErrorViewHelper.showEmptyState(getContentView(), getString(R.string.empty_role))
            }
            // Sets RESULT_OK with the loaded selection right away, so leaving without saving still
            // returns the member's current roles.
            setResultRoles()
        } else {
            hideProgress()
            findViewById<RecyclerView>(ViewIds.roleListView).setVisibleOrGone(false)
            findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(true)
            ErrorViewHelper.showErrorState(false, getContentView())
        }
    }.also { loadJob = it }

    override fun onDestroy() {
        // Stops a pending load so it cannot touch views after the activity is gone.
        loadJob?.cancel()
        super.onDestroy()
    }

    /**
     * Reuses one Intent across calls, so a later call overwrites the role list from an earlier
     * one.
     */
    fun setResultRoles() {
        (resultIntent ?: Intent().also { resultIntent = it })
            .putParcelableArrayListExtra(OUT_EXTRA_ROLE_LIST, listAdapter.getCheckedRoles())
            .also {
                setResult(Activity.RESULT_OK, it)
            }
    }

    suspend fun queryAllRoleInfoList(): List<RoleInfo>? {
        val response = GuildRoleInfoRepo.awaitFetch(guildId)
        // Null when the fetch fails or carries no body.
        return response.getOrNull()?.roles
    }

    override fun finish() {
        super.finish()
        if (canModify) {
            // Pairs with the slide-in-up enter animation in onCreate; read-only mode keeps the
            // default transitions.
            overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down)
        }
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_room_member_set_role)
        if (canModify) {
            overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)
        }
        setupActionBar()
        // The layout manager is set before the adapter, and the load starts only after both are
        // attached.
        getContentView().findViewById<RecyclerView>(ViewIds.roleListView).run {
            layoutManager = this@RoomMemberManageRoleActivity.layoutManager
        }
        getContentView().findViewById<RecyclerView>(ViewIds.roleListView).run {
            adapter = listAdapter
        }
        getContentView().findViewById<Group>(ViewIds.errorGroup).setOnClickListener(ManageRoleSaveClickListener(this@RoomMemberManageRoleActivity))
        requestListData()
    }

    suspend fun queryTargetMemberRoleList(userId: String): List<String>? {
        val deferred = CallAwaiter.awaitCall(
            getWeTalkService().getUserRoles(GetUserRoleReq(guildId = guildId, userId = userId))
        )
        val response: ListDataResponse<RoleInfo>? = deferred.getOrNull()
        // Keeps only the role ids. For example, two RoleInfo entries with ids "a" and "b" become
        // ["a", "b"]. Any failure yields null.
        return response?.dataList?.map {
            it.roleId
        }
    }

    /**
     * Sends the complete list of role ids that the member should end up with.
     */
    fun requestSetUserRoles(roleIdList: List<String>) {
        showProgress()
        CoroutineUtils.launchUi(this) {
            val deferred = CallAwaiter.awaitCall(
                getWeTalkService().setUserRoles(
                    SetUserRolesReq(
                        guildId = guildId,
                        userId = userId,
                        roleIds = roleIdList
                    )
                )
            )
            // On success the result is refreshed from the adapter before finishing, so the caller
            // sees the saved selection.
            deferred.onSuccess {
                hideProgress()
                AlertHelper.showToast(getString(R.string.set_role_to_member_success))
                setResultRoles()
                finish()
            }
            // On failure the screen stays open with its selection intact, and a toast shows the
            // error description so the user can retry.
            deferred.onFailure {
                hideProgress()
                AlertHelper.showToast(ErrorViewHelper.describeError(it.error.toBaseError()))
            }
        }
    }

    companion object {

        private val log = AppLog.TaggedLogger(RoomMemberManageRoleActivity::class.java.simpleName)

        private const val EXTRA_GUILD_ID = "guild.id"
        private const val EXTRA_USER_ID = "user.id"
        private const val EXTRA_CAN_MODIFY = "can.modify"
        const val OUT_EXTRA_ROLE_LIST = "out.extra.role.list"

        /**
         * Callers match this request code in onActivityResult to read OUT_EXTRA_ROLE_LIST.
         */
        const val REQUEST_ROLE_LIST = 11101

        fun start(context: Context, guildId: String, userId: String, canModify: Boolean) {
            // An Activity context launches the screen for a result with all three extras.
            if (context is Activity) {
                context.startActivityForResult<RoomMemberManageRoleActivity>(
                    REQUEST_ROLE_LIST,
                    EXTRA_GUILD_ID to guildId,
                    EXTRA_USER_ID to userId,
                    EXTRA_CAN_MODIFY to canModify
                )
            } else if (context is Fragment) {
                context.startActivityForResult<RoomMemberManageRoleActivity>(
                    REQUEST_ROLE_LIST,
                    EXTRA_GUILD_ID to guildId,
                    EXTRA_USER_ID to userId,
                    EXTRA_CAN_MODIFY to canModify
                )
            }
        }
    }
}
