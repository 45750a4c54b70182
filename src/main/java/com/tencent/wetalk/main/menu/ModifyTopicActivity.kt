/*
 * Lets the user edit which topics are attached to a guild, using the list passed in at launch as
 * the baseline. The title bar gets a cancel item and a finish item, and finish is enabled only
 * when selectedTopics() differs from the baseline. Going back with edits asks before discarding
 * them. Finishing sends the selection to GuildInfoRepo and returns it as the activity result.
 * start launches the screen with request code 10001, using the same extra key the result uses.
 */
package com.tencent.wetalk.main.menu

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertBuilder
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.TopicInfo
import com.tencent.wetalk.repository.GuildInfoRepo
import org.jetbrains.anko.startActivityForResult

class ModifyTopicActivity: TopicActivity() {
    private val cancelActionBarItem: CommonTextActionBarItem by lazy { CommonTextActionBarItem(getString(R.string.cancel)) }
    private val commitActionBarItem: CommonTextActionBarItem by lazy { CommonTextActionBarItem(getString(R.string.finish)) }

    //原始选中的topic
    private val srcSelectedTopic: ArrayList<TopicInfo> by lazy {
        // The extra is copied into a new list, so the baseline stays fixed while the selection
        // changes. A missing extra gives an empty baseline, so any selected topic counts as a
        // change.
        val selectedData = intent.getParcelableArrayListExtra<TopicInfo>("selected_topic")
        if (selectedData != null) ArrayList(selectedData) else ArrayList<TopicInfo>()
    }
    /**
     * Read lazily, so the first access happens when modifyRoomTopic commits.
     */
    private val guildInfo: GuildInfo by lazy { intent.getParcelableExtra<Parcelable>("guild_info") as GuildInfo }

    override fun handleBack() {
        // With edits present, a dialog appears: confirming cancels and finishes, while the
        // negative button only dismisses it. With no edits the screen cancels at once, so both
        // exits here report RESULT_CANCELED.
        if (hasTopicChanged()) {
            val alertDialog = AlertBuilder.create(context())
            alertDialog.setMessage(getString(R.string.give_up_modify_title))
            alertDialog.setPositiveListener(DialogInterface.OnClickListener { _, _ ->
                setResult(Activity.RESULT_CANCELED)
                finish()
            })
            alertDialog.setNegativeListener(DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            alertDialog.show()
        }
        else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun setupActionBar() {
        setActionBarTitle(getString(R.string.modify_room_topic_title))
        // The back button is hidden; the left cancel item goes through handleBack instead.
        titleBar().setBackButtonVisible(false)
        cancelActionBarItem.setOnClick { handleBack() }
        titleBar().addLeftItem(cancelActionBarItem)
        commitActionBarItem.setOnClick { modifyRoomTopic() }
        titleBar().addRightItem(commitActionBarItem)
        // Finish starts disabled, and updateActionBar enables it once the selection differs.
        commitActionBarItem.setButtonEnabled(false)
    }

    override fun updateActionBar() {
        super.updateActionBar()
        // Re-checked on every action bar refresh, so undoing all edits disables finish again.
        commitActionBarItem.setButtonEnabled(hasTopicChanged())
    }

    private fun hasTopicChanged(): Boolean {
        // The comparison depends on order. A size mismatch is a change at once; otherwise items
        // are compared by position with equals. For example, [A,B] against [B,A] counts as
        // changed.
        if (selectedTopics().size != srcSelectedTopic.size) {
            return true
        }

        for ((i, it) in selectedTopics().withIndex()) {
            if (it != srcSelectedTopic[i]) {
                return true
            }
        }
        return false
    }

    private fun modifyRoomTopic() {
        showProgress()
        CoroutineUtils.launchUI(this) {
            // Both callbacks are attached to the same response. Success returns the selection and
            // finishes; failure logs and shows a resolved error message while the screen stays
            // open.
            GuildInfoRepo.modifyGuildTopic(guildInfo, selectedTopics()).apply {
                onSuccess {
                    AlertHelper.showToast(getString(R.string.modifySuccess))
                    finishWithSelection()
                }
                onFailure {
                    log.error("modify topic fail, error = ${it.error}")
                    AlertHelper.showToast(ErrorViewHelper.resolveMessage(context(), it.error))
                }
            }
            // This runs after whichever branch fired, so the progress shown before launch is
            // always hidden.
            hideProgress()
        }
    }

    private fun finishWithSelection() {
        val intent = Intent()
        // The result uses the same selected_topic key as the input extra.
        intent.putParcelableArrayListExtra("selected_topic", selectedTopics())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        fun start(activity: Activity, data: List<TopicInfo>?, guildInfo: GuildInfo) {
            // A null data list reaches the activity as an empty baseline.
            activity.startActivityForResult<ModifyTopicActivity>(
                10001,
                "selected_topic" to data,
                "guild_info" to guildInfo)
        }
    }
}
