/*
 * Lets a user choose who may talk in one channel and saves that choice. The caller opens it
 * through startActivity with the guild, channel, current permission and allowed role ids. onCreate
 * reads these into the old* fields, copies them into the new* fields, builds the action bar, the
 * three radio options and the role list, and loads roles asynchronously. Radio clicks and role
 * item clicks change the new* state and call updateCommitState, which enables Finish only when
 * hasChanges and canCommit both hold. commit sends the new values and, on success, copies them
 * into the old* fields and returns them to the caller as the activity result.
 */
package com.tencent.wetalk.channel

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.extension.isVisible
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.ChannelInfoRepo
import com.tencent.wetalk.repository.GuildRoleInfoRepo
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter
import kotlinx.android.synthetic.main.activity_channel_talk_permission.*
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor
import unnamed.Logger

class ChannelTalkPermissionActivity : ActionBarBaseActivity(), EndlessRecyclerViewAdapter.LoadMoreListener {
    companion object {
        private val logger = Logger.TaggedLogger("ChannelTalkPermissionActivity")

        /**
         * The caller gets this request code back in onActivityResult. finishWithResult replies
         * with RESULT_OK, while cancel finishes without setting any result.
         */
        const val REQUEST_CODE_LAUNCH_CHANNEL_TALK_PERMISSION = 10000

        /**
         * The same keys carry the inputs in. The permission and role list keys also carry the
         * saved values back out in finishWithResult.
         */
        const val EXTRA_GUILD_ID = "EXTRA_GUILD_ID"
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_CHN_TALK_PERMISSION_ID = "EXTRA_CHN_TALK_PERMISSION_ID"
        const val EXTRA_CAN_TALK_ROLE_LIST_ID = "EXTRA_CAN_TALK_ROLE_LIST_ID"

        fun startActivity(activity: Activity,
                          guildId: String,
                          channelId: String,
                          permission: Int,
                          canTalkRoleList: ArrayList<String>
        ) {
            activity.startActivityForResult<ChannelTalkPermissionActivity>(
                REQUEST_CODE_LAUNCH_CHANNEL_TALK_PERMISSION,
                EXTRA_GUILD_ID to guildId,
                EXTRA_CHANNEL_ID to channelId,
                EXTRA_CHN_TALK_PERMISSION_ID to permission,
                EXTRA_CAN_TALK_ROLE_LIST_ID to canTalkRoleList
            )
        }
    }

    /**
     * Set when the last role query failed. canCommit then refuses to commit until a later query
     * succeeds.
     */
    private var dataException = false
    /**
     * Makes a second pull-to-refresh do nothing while one is still running. Loads that use the
     * progress dialog do not check it.
     */
    private var listIsRefreshing = false
    /**
     * Alpha given to the role list when the permission is 0 or 1, while its checkboxes are
     * disabled.
     */
    private val dimAlpha = 0.3f
    private val cancelActionBarItem by lazy {
        CommonTextActionBarItem(getString(R.string.cancel))
    }
    private val commitActionBarItem by lazy {
        CommonTextActionBarItem(getString(R.string.finish))
    }
    private val roleListAdapter by lazy {
        // Registers this activity as the load-more listener. onLoadMore is empty, and initRoleList
        // turns loading more off.
        TalkPermissionRoleListAdapter(context2!!).apply { setCallback(this@ChannelTalkPermissionActivity) }
    }
    private val layoutManager by lazy { LinearLayoutManager(context2) }
    var guildId = ""
    var channelId = ""
    // Talk permission values: 0 = forbid talking, 1 = everyone can talk, 2 = only the selected roles can talk
    var oldPermission = 1
    /**
     * Holds the last saved value. It starts from the intent and changes only after a successful
     * commit.
     */
    var oldCanTalkRoleList = arrayListOf<String>()
    var newTalkPermission = 1
    /**
     * Starts as a copy of oldCanTalkRoleList's entries, so editing it leaves the old list
     * unchanged. updateList hands this same instance to the adapter.
     */
    var newCanTalkRoleList = arrayListOf<String>()
    var roleList = arrayListOf<RoleInfo>()

    /**
     * fromRefresh is true for pull-to-refresh and shows the refresh spinner. It is false for the
     * first load or a tap on the error view and shows the progress dialog. Either indicator is
     * cleared after the result is handled, on success or failure.
     */
    private fun queryRoleList(fromRefresh: Boolean) {
        if (fromRefresh) {
            if (listIsRefreshing) {
                return
            }
            listIsRefreshing = true
            refreshLayout.setRefreshing(listIsRefreshing)
        } else {
            showProgress()
        }

        CoroutineUtils.launch(this) {
            val result = GuildRoleInfoRepo.get(guildId, refresh = true)
            result.onSuccess { successRsp ->
                dataException = false
                roleList.clear()
                // The list is replaced rather than appended, so repeated refreshes never duplicate
                // roles.
                roleList.addAll(successRsp.body.roles)
                // updateList also re-applies the radio state for the fresh data.
                updateList()
                setListVisibility(true, "")

            }
            result.onFailure { errorRsp ->
                dataException = true
                logger.error("query role list fail, error = ${errorRsp.error}")
                val errorMessage = ErrorViewHelper.getErrorMessage(context2!!, errorRsp.error)
                AlertHelper.show("$errorMessage:${getString(R.string.query_role_list_failed)}")
                // The error view shows the message on its own, while the alert adds the role-query
                // failure text after it.
                setListVisibility(false, errorMessage)
            }

            if (fromRefresh) {
                listIsRefreshing = false
                refreshLayout.setRefreshing(listIsRefreshing)
            } else {
                hideProgress()
            }
        }
    }

    /**
     * Each option is a layout holding an optionName text and a radio. The three radios act as one
     * group only through onClickPreferenceRadio, which receives the permission value for each
     * option.
     */
    private fun initPreferences() {
        allTalkPreference.findViewById<TextView>(R.id.optionName).text = getString(R.string.channel_talk_permisson_all)
        allTalkPreference.findViewById<RadioButton>(R.id.radio).setOnClickListener { onClickPreferenceRadio(1) }

        forbidTalkPreference.findViewById<TextView>(R.id.optionName).text = getString(R.string.channel_talk_permisson_forbid)
        forbidTalkPreference.findViewById<TextView>(R.id.optionName).textColor = Color.parseColor("#ef4136")
        forbidTalkPreference.findViewById<RadioButton>(R.id.radio).setOnClickListener { onClickPreferenceRadio(0) }

        someTalkPreference.findViewById<TextView>(R.id.optionName).text = getString(R.string.channel_talk_permisson_some)
        someTalkPreference.findViewById<RadioButton>(R.id.radio).setOnClickListener { onClickPreferenceRadio(2) }
    }

    private fun initRoleList() {
        roleListView.layoutManager = layoutManager
        roleListView.adapter = roleListAdapter
        refreshLayout.setRefreshEnabled(true)
        // With loading more off, the list changes only when queryRoleList replaces it.
        refreshLayout.setLoadEnabled(false)
        refreshLayout.setOnRefreshListener { queryRoleList(true) }
        // Item clicks only re-check whether Finish should be enabled.
        roleListAdapter.setOnItemClickListener { updateCommitState() }
        // The first load uses the progress dialog, not the refresh spinner.
        queryRoleList(false)
    }

    private fun initActionBar() {
        setActionBarTitle(getString(R.string.channel_talk_permission))
        titleBar.setLeftButton(cancelActionBarItem.apply { setOnClickListener { this@ChannelTalkPermissionActivity.cancel() } })
        titleBar.setBackButtonVisible(false)
        titleBar.setRightButton(commitActionBarItem.apply { setOnClickListener { this@ChannelTalkPermissionActivity.commit() } })
        // Finish starts disabled and is enabled only by updateCommitState.
        commitActionBarItem.setButtonEnabled(false)
    }

    /**
     * Permission 2 with no selected role is rejected, so choosing the third option with nothing
     * checked keeps Finish disabled. Permissions 0 and 1 pass whatever the role list holds.
     */
    private fun canCommit(): Boolean {
        if (dataException)
            return false
        if (newTalkPermission == 2 && newCanTalkRoleList.size == 0) {
            return false
        }
        return true
    }

    fun cancel() {
        finish()
    }

    /**
     * The role list is sent as a copy made by toList. On failure the screen stays open and keeps
     * the new values, so the user can try again.
     */
    fun commit() {
        CoroutineUtils.launch(this) {
            showProgress()
            val result = ChannelInfoRepo.setChannelTalkPermission(
                guildId, channelId, permission = newTalkPermission, canTalkRoles = newCanTalkRoleList.toList()
            )
            result.onSuccess {
                logger.info("set ChnTalkPermission success, chn_id=$channelId, newPer=$newTalkPermission")
                AlertHelper.show(activity2, getString(R.string.set_channel_talk_permisson_success))
                oldPermission = newTalkPermission
                oldCanTalkRoleList.clear()
                // Roles are kept only for permission 2, so for 0 or 1 the caller receives an empty
                // list.
                if (oldPermission == 2) {
                    oldCanTalkRoleList.addAll(newCanTalkRoleList)
                }
                finishWithResult()
            }
            result.onFailure {
                logger.error("set ChnTalkPermission failed, chn_id=$channelId, error = ${it.error}")
                AlertHelper.show(activity2, ErrorViewHelper.getErrorMessage(context2, it.error))
            }
            // Runs on both outcomes; on success this happens after finishWithResult has already
            // been called.
            hideProgress()
        }
    }

    /**
     * readIntentExtras must run before initRoleList because queryRoleList uses guildId. The radios
     * are not set from the stored permission here; updateList sets them after the roles load.
     */
    override fun onCreate() {
        super.onCreate()
        readIntentExtras()
        setContentView(R.layout.activity_channel_talk_permission)
        initActionBar()
        initPreferences()
        initRoleList()
        // Tapping the error view retries the load with the progress dialog.
        errorLayout.setOnClickListener { queryRoleList(false) }
    }

    fun updateCommitState() {
        commitActionBarItem.setButtonEnabled(hasChanges() && canCommit())
    }

    /**
     * A missing permission extra defaults to 1. If the role list extra is present,
     * oldCanTalkRoleList becomes that list object itself; otherwise it stays empty.
     */
    private fun readIntentExtras() {
        guildId = intent.getStringExtra(EXTRA_GUILD_ID)
        channelId = intent.getStringExtra(EXTRA_CHANNEL_ID)
        oldPermission = intent.getIntExtra(EXTRA_CHN_TALK_PERMISSION_ID, 1)
        intent.getStringArrayListExtra(EXTRA_CAN_TALK_ROLE_LIST_ID)?.let {
            oldCanTalkRoleList = it
        }
        newTalkPermission = oldPermission
        newCanTalkRoleList.addAll(oldCanTalkRoleList)
    }

    /**
     * Returns the old* values. commit copies the new values into them first, so the caller gets
     * what was saved.
     */
    fun finishWithResult() {
        val intent = Intent()
        intent.putExtra(EXTRA_CHN_TALK_PERMISSION_ID, oldPermission)
        intent.putExtra(EXTRA_CAN_TALK_ROLE_LIST_ID, oldCanTalkRoleList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * A different permission always counts as a change. With the same permission, only 2 compares
     * lists, because 0 and 1 fall through to false. For example, old [a, b] and new [b, a] have
     * the same size and every new id is in old, so there is no change. New [a, c] returns true at
     * c.
     */
    private fun hasChanges(): Boolean {
        if (newTalkPermission != oldPermission) {
            return true
        }
        when (newTalkPermission) {
            0 -> {
                return false
            }
            2 -> {
                if (newCanTalkRoleList.size != oldCanTalkRoleList.size) {
                    return true
                }
                newCanTalkRoleList.forEach {
                    if (!oldCanTalkRoleList.contains(it)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Leaves exactly one radio checked. Only permission 2 shows the list at full alpha with its
     * checkboxes enabled. Any other value changes nothing here but still refreshes the Finish
     * state.
     */
    private fun onClickPreferenceRadio(permission: Int) {
        when (permission) {
            1 -> {
                allTalkPreference.findViewById<RadioButton>(R.id.radio).isChecked = true
                forbidTalkPreference.findViewById<RadioButton>(R.id.radio).isChecked = false
                someTalkPreference.findViewById<RadioButton>(R.id.radio).isChecked = false
                roleListView.alpha = dimAlpha
                roleListAdapter.setCheckBoxEnabled(false)
                newTalkPermission = 1

            }
            0 -> {
                allTalkPreference.findViewById<RadioButton>(R.id.radio).isChecked = false
                forbidTalkPreference.findViewById<RadioButton>(R.id.radio).isChecked = true
                someTalkPreference.findViewById<RadioButton>(R.id.radio).isChecked = false
                roleListView.alpha = dimAlpha
                roleListAdapter.setCheckBoxEnabled(false)
                newTalkPermission = 0
            }
            2 -> {
                allTalkPreference.findViewById<RadioButton>(R.id.radio).isChecked = false
                forbidTalkPreference.findViewById<RadioButton>(R.id.radio).isChecked = false
                someTalkPreference.findViewById<RadioButton>(R.id.radio).isChecked = true
                roleListView.alpha = 1f
                roleListAdapter.setCheckBoxEnabled(true)
                newTalkPermission = 2

            }
        }
        updateCommitState()
    }
    /**
     * Called after each successful load. Re-applying newTalkPermission restores the radio, the
     * list alpha and the checkbox state for the new adapter data, and it also updates Finish.
     */
    fun updateList(){
        roleListAdapter.setRoles(roleList,newCanTalkRoleList)
        onClickPreferenceRadio(newTalkPermission)
    }

    /**
     * Shows either the list or the error view, never both. The no-role tip appears only when the
     * list is shown and empty, so a failed load never shows it.
     */
    private fun setListVisibility(visible: Boolean, errorMsg: String) {
        roleListView.setVisibleOrGone(visible)
        errorLayout.setVisibleOrGone(!visible)
        if (errorLayout.isVisible()) {
            contentView.findViewById<TextView>(R.id.errorTips).text = errorMsg
            contentView.findViewById<ImageView>(R.id.errorImage).setImageResource(R.drawable.icon_network_error_dark)
        }
        noRoleTipsText.setVisibleOrGone(roleListView.isVisible() && roleList.isEmpty())
    }

    /**
     * Nothing loads on scroll; the whole list comes from queryRoleList.
     */
    override fun onLoadMore(direction: EndlessRecyclerViewAdapter.LoadDirection) {}
}
