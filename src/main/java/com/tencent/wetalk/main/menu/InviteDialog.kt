/*
 * Shows a guild invite as a dialog with the guild icon, name and member count, built from
 * arguments packed by newInstance. The join button shows a progress dialog and accepts the invite
 * on the main dispatcher. On success it goes on to request voice permission and connect to the
 * invite's channel; on failure it toasts an error. The permission result is passed to
 * handlePermissionResult, and joinVoiceRoom opens the channel through VoiceNavigator and then
 * dismisses this dialog.
 */
package com.tencent.wetalk.main.menu

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatDialogFragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.InviteDetailInfo
import com.tencent.wetalk.main.voice.VoiceNavigator
import com.tencent.wetalk.repository.GuildInfoRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.tencent.wetalk.core.alert.BaseDialog
import unnamed.BotDialog
import com.tencent.wetalk.imageloader.ImageLoader
import unnamed.Logging.Logger
import unnamed.NumberFormatter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.jetbrains.anko.support.v4.toast
import org.jetbrains.anko.support.v4.withArguments

class InviteDialog : AppCompatDialogFragment() {
    /**
     * Lazy reads like this one need the arguments bundle set through newInstance; without it the
     * force-unwrap throws on first access.
     */
    private val inviteId by lazy { arguments!!.getString("extra.id") }
    private val inviteDetailInfo by lazy { arguments!!.get("extra.info") as InviteDetailInfo }
    private val progressDialog by lazy<Dialog> { BotDialog(context!!) }
    private lateinit var roomIcon: ImageView
    private lateinit var roomName: TextView
    private lateinit var memberCount: TextView
    private lateinit var joinBtn: View

    companion object {
        val logTag = Logger("InviteDialog")

        /**
         * These keys must match the ones read by the lazy properties above.
         */
        fun newInstance(inviteId: String, inviteDetailInfo: InviteDetailInfo): InviteDialog {
            return InviteDialog().withArguments(
                    "extra.id" to inviteId,
                    "extra.info" to inviteDetailInfo
            )
        }
    }

    fun acceptGuildInvite() {
        progressDialog.show()

        // The coroutine runs on the main thread, so the toast and dismiss after the suspending
        // call can touch views. GlobalScope means it is not cancelled when the dialog goes away.
        GlobalScope.launch(Dispatchers.Main) {
            GuildInfoRepo.acceptInvite(
                    inviteDetailInfo.guildId!!,
                    inviteId,
                    inviteDetailInfo.channelId
            ).apply {
                onSuccess {
                    joinRoom()
                }
                onFailure {
                    // The context can be null if the fragment was detached while the request ran,
                    // and then the error toast is skipped.
                    context?.let { ctx -> toast(ErrorViews.errorMessage(ctx, it.error)) }
                }
            }
            // The progress dialog is dismissed after both success and failure.
            progressDialog.dismiss()
        }
    }

    /**
     * Any throwable from the voice request is caught and shown as a toast. That includes a null
     * channelId or one that is not a valid number in toLong.
     */
    private fun joinRoom() {
        try {
            requestVoicePermissionWithConnectVoice(inviteDetailInfo.channelId!!.toLong())
        } catch (throwable: Throwable) {
            toast(ErrorViews.errorMessage(context!!, throwable))
        }
    }

    /**
     * The views come from the dialog's content view, which is set in onCreateDialog. So this can
     * only run once the dialog exists, which is why it is called from onActivityCreated.
     */
    private fun bindViews() {
        roomIcon = dialog.findViewById(R.id.roomIcon)
        roomName = dialog.findViewById(R.id.roomName)
        memberCount = dialog.findViewById(R.id.memberCount)
        joinBtn = dialog.findViewById(R.id.joinBtn)

        ImageLoader.of(context!!).load(inviteDetailInfo.guildIcon).apply {
            placeholder(R.drawable.ic_default_room_cover)
            skipCache(true, false)
            roundedCorners(5f, RoundedCornersTransformation.CornerType.ALL)
        }.into(roomIcon)
        roomName.text = inviteDetailInfo.guildName
        // The member count is passed through NumberFormatter and then placed into the
        // room_member_account string template.
        memberCount.text = String.format(context!!.resources.getString(R.string.room_member_account), NumberFormatter.format(inviteDetailInfo.memberCount))
    }

    fun onVoicePermissionDenied() {
        toast(getString(R.string.voice_permissions_denied))
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        bindViews()
        // The listener is attached only after bindViews has assigned joinBtn; the lateinit field
        // would throw if it were used earlier.
        joinBtn.setOnClickListener {
            acceptGuildInvite()
        }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return BaseDialog(context).apply { setContentView(R.layout.dialog_invite) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        // This dims the window behind the dialog to half strength. The attributes are written
        // back, so the change takes effect.
        attributes?.dimAmount = 0.5f
        dialog?.window?.attributes = attributes
    }

    override fun show(manager: FragmentManager?, tag: String?) {
        // Any exception from showing the fragment is printed and swallowed, so the dialog simply
        // does not appear.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun joinVoiceRoom(roomId: Long) {
        // The current activity is used when this fragment's context is not a BaseActivity.
        val activity: Context? = if (context is BaseActivity) context else CoreApplication.getCurrentActivity()

        VoiceNavigator.PersonalNavigator.INSTANCE.openPersonalChannelById(activity as BaseActivity, roomId)
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved.
        dismissAllowingStateLoss()
    }
}
