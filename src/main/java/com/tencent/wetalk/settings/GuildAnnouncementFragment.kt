/*
 * Edits a guild's announcement (its notice) inside a RoomSettingDetailActivity. onCreate reads the
 * GuildInfo and an editable flag from the arguments that newInstance writes. onCreateView then
 * fills the editor with the current notice and watches edits, so the finish button is enabled only
 * while the text differs from the saved announcement. onActivityCreated puts that button in the
 * host's action bar and hides it when editing is not allowed. A click sends the text through
 * GuildInfoRepository.updateGuildNotice; success returns RESULT_OK with the text under
 * "key.new.log" and closes the activity, and failure shows a toast.
 */
package com.tencent.wetalk.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.repository.GuildInfoRepository
import kotlinx.android.synthetic.main.fragment_guild_announcement.view.*

/**
 * 管理界面 - 公会信息 - 公告
 */
class GuildAnnouncementFragment: BaseFragment() {
    // Set in onCreate from the arguments, so any use before onCreate throws.
    private lateinit var guildInfo: GuildInfo
    // Last saved notice, used as the baseline for enabling the commit button; it starts as
    // guildInfo.notice.
    private var announcement: String = ""
    // onCreate overwrites this with the argument, which also defaults to true when the key is
    // absent.
    private var canModify: Boolean = true
    // Lazy, so getString is only evaluated once the fragment is attached. A click submits the
    // editor text, or "" if the view is gone.
    private val commitBtn by lazy {
        // 确定按钮
        CommonTextActionBarItem(getString(R.string.finish)).apply {
            setClickListener {
                modifyAnnouncement(this@GuildAnnouncementFragment.view?.editText?.text?.toString().orEmpty())
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With any other host, no title or commit button is installed.
        if (activity !is RoomSettingDetailActivity) {
            return
        }

        with(activity as RoomSettingDetailActivity) {
            setTitle(R.string.guild_announcement)
            setActionBarRight(commitBtn)
            // When canModify is false the button is hidden entirely, and onCreateView also makes
            // the editor unfocusable.
            commitBtn.view.setVisibleOrGone(canModify)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! throw if the fragment was created without the arguments that newInstance sets.
        guildInfo = arguments!!.getParcelable("KEY_GUILD_INFO")!!
        announcement = guildInfo.notice
        canModify = arguments!!.getBoolean("KEY_CAN_MODIFY", true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_guild_announcement, container, false).apply {
            initEditor(this)
            addTextWatcher(this)
            // Read-only mode: the notice is still shown, but the editor cannot take focus or show
            // a cursor.
            if (canModify.not()) {
                editText.apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isCursorVisible = false
                }
            }
        }
    }

    private fun addTextWatcher(view: View) {
        with(view) {
            editText.addTextChangedListener(AnnouncementTextWatcher())
        }
    }

    private fun getStringRes(strRes: Int): String =
        context?.getString(strRes).orEmpty()

    private fun initEditor(view: View) {
        with(view) {
            editText.setText(announcement)
            // The watcher is attached only after initEditor, so setText does not reach
            // updateCommitState; this explicit call disables the button for the unchanged text.
            updateCommitState(announcement)
        }
    }

    // Enabled only while the text differs from the saved notice. If the saved notice is "Hi",
    // typing "Hi!" enables the button and deleting back to "Hi" disables it again.
    fun updateCommitState(newName: String) {
        val enabled = announcement != newName
        commitBtn.setEnabledFlag(enabled)
    }

    private fun setResultWithLog(newAnnouncement: String) {
        val data = Intent().apply {
            putExtra("key.new.log", newAnnouncement)
        }
        // Uses the same "key.new.log" extra key that GuildLogFragment uses for its result.
        activity?.setResult(Activity.RESULT_OK, data)
    }

    private fun modifyAnnouncement(newAnnouncement: String) {
        // Shown before the request and dismissed after it returns, whether it succeeds or fails.
        showDefaultProgress()
        launchLifecycle {
            guildInfo.apply {
                GuildInfoRepository.updateGuildNotice(this, newAnnouncement)
                    .onSuccess {
                        announcement = newAnnouncement
                        setResultWithLog(newAnnouncement)
                        activity?.finish()
                    }.onFailure {
                        // When the fragment is detached the context is null and no toast is shown.
                        context?.let {
                            Toast.makeText(it, getStringRes(R.string.guild_info_modify_error), Toast.LENGTH_SHORT).show()
                        }
                    }
                dismissProgress()
            }
        }
    }

    // Declared inner so it can reach updateCommitState; only afterTextChanged does any work.
    private inner class AnnouncementTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val announcement = s.toString()
            updateCommitState(announcement)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    companion object {
        /**
         * The bundle keys here must match the ones onCreate reads.
         */
        fun newInstance(guildInfoFromSrv: GuildInfo,canModify:Boolean): GuildAnnouncementFragment = GuildAnnouncementFragment().apply {
            arguments = Bundle().apply {
                putParcelable("KEY_GUILD_INFO", guildInfoFromSrv)
                putBoolean("KEY_CAN_MODIFY", canModify)
            }
        }
    }
}
