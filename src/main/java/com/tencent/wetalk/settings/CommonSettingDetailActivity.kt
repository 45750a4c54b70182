/*
 * Hosts a single settings-editing fragment, chosen by a type passed in the launch intent; the user
 * signature is currently the only handled type. Callers start it for a result through the
 * companion object. The companion packs the user id, the current value and the modifiable flag as
 * extras, and the lazy fields read them back. The hardware back key runs confirmDiscardOrFinish,
 * which asks the fragment whether to show a discard prompt or close directly.
 */
package com.tencent.wetalk.settings

import android.app.Activity
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertBuilder
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem
import org.jetbrains.anko.startActivityForResult

class CommonSettingDetailActivity : ActionBarBaseActivity() {
    companion object {
        const val KEY_COMMON_TYPE = "key.common.type"
        const val KEY_COMMON_USER_ID = "key.common.user.id"
        const val KEY_COMMON_CURRENT_VALUE = "key.common.current_value"
        const val KEY_COMMON_MODIFIABLE = "key.common.modifiable"
        /**
         * Used both as the request code for startActivityForResult and as the type extra, so the
         * caller's result callback sees this same value.
         */
        const val REQUEST_TYPE_USER_SIGNATURE = 1001
        fun start(context: Activity, userId: String, currentValue: String?, modifiable: Boolean) {
            startForResult(context, userId, currentValue, REQUEST_TYPE_USER_SIGNATURE, modifiable)
        }

        /**
         * Extras are paired by key; the current value may be null and is passed through as a null
         * extra.
         */
        private fun startForResult(activity: Activity, userId: String, currentValue: String?, type: Int, modifiable: Boolean) {
            activity.startActivityForResult<CommonSettingDetailActivity>(type,
                    KEY_COMMON_TYPE to type,
                    KEY_COMMON_USER_ID to userId,
                    KEY_COMMON_CURRENT_VALUE to currentValue,
                    KEY_COMMON_MODIFIABLE to modifiable)
        }
    }

    /**
     * Defaults to 0 when the extra is absent, which matches no branch in onCreate, so no fragment
     * is shown.
     */
    private val activityType: Int by lazy { intent.getIntExtra(KEY_COMMON_TYPE, 0) }
    private val userId: String by lazy { intent.getStringExtra(KEY_COMMON_USER_ID) }
    private val curValue: String? by lazy { intent.getStringExtra(KEY_COMMON_CURRENT_VALUE) }
    /**
     * Defaults to true when the extra is absent, so the screen is editable unless the caller says
     * otherwise.
     */
    private val canModify: Boolean by lazy { intent.getBooleanExtra(KEY_COMMON_MODIFIABLE, true) }

    /**
     * Assigned only in onCreate's signature branch; it must be set before confirmDiscardOrFinish
     * runs.
     */
    private lateinit var fragment: Fragment

    /**
     * If the fragment is not an ItemStateChecker, this method neither prompts nor finishes.
     */
    fun confirmDiscardOrFinish() {
        with (fragment) {
            if (this is ItemStateChecker) {
                // When isDisabled is true, a dialog asks about giving up the modification, and the
                // positive listener receives this activity; otherwise the activity finishes at
                // once.
                if (isDisabled()) {
                    AlertBuilder.create(this@CommonSettingDetailActivity.context2).apply {
                        setMessage(this@CommonSettingDetailActivity.getString(R.string.give_up_modify_moment_title))
                        setPositiveListener(CommonDialogDismissListener(this@CommonSettingDetailActivity))
                        setNegativeListener(DismissOnlyListener.INSTANCE)
                        show()
                    }
                } else {
                    finish()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_room_setting_detail)
        when (activityType) {
            REQUEST_TYPE_USER_SIGNATURE -> {
                fragment = UserSignatureFragment.newInstance(userId, curValue, canModify)
                // Replaces whatever is in the content layout, and commitAllowingStateLoss lets the
                // commit go ahead even after state has been saved.
                supportFragmentManager.beginTransaction()
                        .replace(R.id.content_layout, fragment)
                        .commitAllowingStateLoss()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the system does not finish the activity before
        // the discard check runs; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmDiscardOrFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each call also rebinds the action bar's back button, then returns the view produced by
     * addActionItem.
     */
    fun setActionBarRight(view: CommonTextActionBarItem): View = with(actionBarView) {
        setBackButtonClick(ActionBarListener(this@CommonSettingDetailActivity))
        return@with addActionItem(view)
    }
}
