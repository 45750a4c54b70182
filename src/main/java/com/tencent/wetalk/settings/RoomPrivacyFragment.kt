/*
 * Shows two join-type choices for a guild, 0 under allowAnyoneItem and 1 under memberInviteItem,
 * and puts a check icon on the current one. newInstance packs the GuildInfo and its joinType into
 * the arguments, which onCreate reads back before wiring the rows. Tapping the row that is not
 * selected sends its value through GuildInfoRepository.updateGuildMode. Only a successful reply
 * updates joinType, moves the check icon and sets RESULT_OK on the host activity.
 */
package com.tencent.wetalk.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisible
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.repository.GuildInfoRepository
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import org.jetbrains.anko.support.v4.toast

class RoomPrivacyFragment : VCBaseFragment() {

    companion object {
        fun newInstance(guildInfoFromSrv: GuildInfo) = RoomPrivacyFragment().apply {
            arguments = Bundle().apply {
                // The whole GuildInfo goes under KEY_GUILD_ID. onCreate reads it back with a
                // non-null assertion, so the fragment must be created through newInstance.
                putParcelable("KEY_GUILD_ID", guildInfoFromSrv)
                putInt("KEY_JOIN_TYPE", guildInfoFromSrv.joinType)
            }
        }
    }


    internal lateinit var guildInfo: GuildInfo
    /**
     * Stays -1 only until onCreate copies the value from the arguments. After that, only a
     * successful save changes it.
     */
    private var joinType = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is set only when the host is an ActionBarBaseActivity; any other host keeps
        // its own title.
        if (activity is ActionBarBaseActivity) {
            (activity as ActionBarBaseActivity).setTitle(R.string.room_privacy)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutRes(R.layout.fragment_room_privacy)
        guildInfo = arguments!!.getParcelable("KEY_GUILD_ID")!!
        joinType = arguments!!.getInt("KEY_JOIN_TYPE")
        contentView.findViewById<View>(ViewIds.allowAnyoneItem).run {
            findViewById<TextView>(ViewIds.txvTitle).text = getText(R.string.room_privacy_show)
            findViewById<TextView>(ViewIds.txvDesc).text = getText(R.string.room_privacy_show_desc)
            findViewById<ImageView>(ViewIds.checkedView).setVisible(false)
            setOnClickListener({
                // A tap on the row that is already saved sends nothing.
                if (joinType != 0) {
                    requestSaveJoinType(0)
                }
            })
        }
        contentView.findViewById<View>(ViewIds.memberInviteItem).run {
            findViewById<TextView>(ViewIds.txvTitle).text = getText(R.string.room_privacy_hide)
            findViewById<TextView>(ViewIds.txvDesc).text = getText(R.string.room_privacy_hide_desc)
            findViewById<ImageView>(ViewIds.checkedView).setVisible(false)
            setOnClickListener({
                if (joinType != 1) {
                    requestSaveJoinType(1)
                }
            })
        }
        updateCheckedViews(joinType)
    }

    private fun updateCheckedViews(joinType: Int) {
        // Any value other than 0 or 1 checks the member-invite row, so joinType 2 looks the same
        // as 1.
        when (joinType) {
            0 -> {
                contentView.findViewById<View>(ViewIds.allowAnyoneItem)
                        .findViewById<ImageView>(ViewIds.checkedView).setVisible(true)
                contentView.findViewById<View>(ViewIds.memberInviteItem)
                        .findViewById<ImageView>(ViewIds.checkedView).setVisible(false)
            }
            1 -> {
                contentView.findViewById<View>(ViewIds.allowAnyoneItem)
                        .findViewById<ImageView>(ViewIds.checkedView).setVisible(false)
                contentView.findViewById<View>(ViewIds.memberInviteItem)
                        .findViewById<ImageView>(ViewIds.checkedView).setVisible(true)
            }
            else -> {
                contentView.findViewById<View>(ViewIds.allowAnyoneItem)
                        .findViewById<ImageView>(ViewIds.checkedView).setVisible(false)
                contentView.findViewById<View>(ViewIds.memberInviteItem)
                        .findViewById<ImageView>(ViewIds.checkedView).setVisible(true)
            }
        }
    }

    fun requestSaveJoinType(joinType: Int) {
        showDefaultProgress()
        launchLifecycle {
            // On failure, joinType and the check icons stay as they were, so the screen keeps
            // showing the last saved choice.
            GuildInfoRepository.updateGuildMode(guildInfo, joinType).onSuccess {
                this@RoomPrivacyFragment.joinType = joinType
                updateCheckedViews(joinType)
                putResult(joinType)
            }.onFailure {
                toast(R.string.modify_fail)
            }
            // Runs after either branch and closes the progress shown before the coroutine started.
            dismissProgress()
        }
    }

    private fun putResult(newJoinType: Int) {
        val intent = Intent()
        intent.putExtra("key.new.join.type", newJoinType)
        // With activity?. this does nothing when the fragment is detached. The caller reads the
        // value under key.new.join.type.
        activity?.setResult(Activity.RESULT_OK, intent)
    }
}
