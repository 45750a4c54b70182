/*
 * Shows a guild's pop-up notice in a dialog. The companion fetches the notice through the service
 * and opens the dialog only when a notice comes back, passing the notice and guild as parcelable
 * arguments. When the activity is created, the dialog registers for EventBus events and marks the
 * notice as read in the background. Creating the view binds the notice and a NoticeActions
 * instance to the layout, adds the optional single image and linkifies the content. An EXIT or
 * REMOVE event for the same guild dismisses the dialog, and the EventBus registration is removed
 * in onDestroyView.
 */
package com.tencent.wetalk.notice

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.NoticeBaseReq
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.NoticeInfo
import com.tencent.wetalk.httpservice.HttpServices.weTalkService
import com.tencent.wetalk.minepage.moment.TimeFormatter
import com.tencent.wetalk.main.chat.image.ImageViewerDialog
import com.tencent.wetalk.minepage.moment.MomentImgInfo
import com.tencent.wetalk.minepage.moment.detail.MomentImageLayoutFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogNoticeBinding
import unnamed.DisplayUtils
import unnamed.GuildEvent
import unnamed.TextLinkifier

class NoticeDialogFragment : DialogFragment() {

    companion object {

        private const val GUILD_INFO = "guild_info"
        private const val NOTICE_INFO = "t_notice_info"

        // 弹窗关闭时重置为 false
        var isShown = false

        /**
         * Create the dialog only through this method, because popNoticeInfo and guildInfo read
         * these arguments with !! and throw if either is missing.
         */
        fun newInstance(popNoticeInfo: NoticeInfo, guildInfo: GuildInfo)
                = NoticeDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(NOTICE_INFO, popNoticeInfo)
                putParcelable(GUILD_INFO, guildInfo)
            }
        }

        /**
         * The dialog is shown only when the fetch yields a notice, so an empty or failed response
         * shows nothing.
         */
        fun launchFetch(guildInfo: GuildInfo, activity: BaseActivity) = launchLifecycle(activity) {
            val notice = fetchNotice(guildInfo)
            if (notice != null) {
                showDialog(guildInfo, notice, activity)
            }
        }

        internal fun showDialog(guildInfo: GuildInfo, popNoticeInfo: NoticeInfo, activity: BaseActivity) {
            newInstance(popNoticeInfo, guildInfo).show(activity.supportFragmentManager, "?")
        }

        /**
         * Returns the data of the wrapped response when getOrNull yields one, and null otherwise.
         */
        suspend fun fetchNotice(guildInfo: GuildInfo): NoticeInfo? {
            val resp = weTalkService.queryPopNotice(GuildIdReq(guildInfo.guildId)).awaitWrapped()
            return resp.getOrNull()?.data
        }
    }

    /**
     * Assigned in onCreateView, and every !! use below expects the view to have been created
     * first.
     */
    private var mBinding: DialogNoticeBinding? = null
    /**
     * Read lazily on first use, so a missing argument only fails at that point.
     */
    val popNoticeInfo: NoticeInfo by lazy {
        arguments!!.getParcelable<NoticeInfo>(NOTICE_INFO)!!
    }

    private val guildInfo: GuildInfo by lazy {
        arguments!!.getParcelable<GuildInfo>(GUILD_INFO)!!
    }
    /**
     * Created together with the fragment and bound to the layout as noticeItem, so layout
     * expressions call these handlers and values.
     */
    val actions = NoticeActions()
    /**
     * Set when the image viewer opens, and showImage returns early while it is non-null so only
     * one viewer is open at a time.
     */
    var imageFragment: ImageViewerDialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this)
        // Runs on every activity creation, so a recreated dialog sends the read request again.
        readNotice()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogNoticeBinding.inflate(inflater).apply {
            notice = popNoticeInfo
            noticeItem = actions
        }
        // Must come after mBinding is assigned, because showNoticeImage dereferences it with !!.
        showNoticeImage()
        // Limits the nickname to half the screen width, for example 540 px on a 1080 px wide
        // screen.
        mBinding!!.nickname.setMaxWidth(DisplayUtils.getScreenWidth(context) / 2)
        mBinding!!.nickname.setEllipsize(TextUtils.TruncateAt.valueOf("END"))
        mBinding!!.noticeContent.text = popNoticeInfo.content
        // The text is set on the line above so the linkifier finds links in the notice content,
        // and clicks go to a handler that holds this fragment.
        TextLinkifier.INSTANCE.linkify(mBinding!!.noticeContent, false, NoticeLinkClickHandler(this))
        return mBinding!!.root
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        isShown = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuildEvent) {
        // Only EXIT and REMOVE of this dialog's guild close the dialog. Every other type or guild
        // is ignored.
        GlobalScope.launch(Dispatchers.Main) {
            // Events for other guilds fall through without any effect.
            if (event.guildId == guildInfo.guildId) {
                when (event.type) {
                    GuildEvent.GuildEventType.EXIT,
                    GuildEvent.GuildEventType.REMOVE -> {
                        dismiss()
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    private fun readNotice() {
        // Runs off the main thread, and a failed read is ignored without any retry or message.
        GlobalScope.launch(Dispatchers.Default) {
            val resp = weTalkService.readNotice(NoticeBaseReq(popNoticeInfo.guildId, popNoticeInfo.noticeId)).awaitWrapped()
            resp.onFailure { }
        }
    }

    private fun showNoticeImage() {
        // Uses the same rule as the layout, so the container is GONE when the notice has no image.
        mBinding!!.imgContainer.visibility = actions.imgVisibility
        popNoticeInfo.noticeImageInfo?.let {
            // Clears old children before building, so a repeated call does not stack images.
            mBinding!!.imgContainer.removeAllViews()
            // Only one image is wrapped in the list, so the factory is always asked for a layout
            // for a count of 1.
            val imgInfoList = arrayListOf(MomentImgInfo(it.url, it.w, it.h, it.size))
            MomentImageLayoutFactory.INSTANCE.create(context!!, imgInfoList.size).apply {
                createView(mBinding!!.imgContainer)
                setCallback(MomentImageListCallback(this@NoticeDialogFragment))
                bindImages(imgInfoList)
            }
        }
    }

    /**
     * Unregisters before the base teardown so that no events arrive for a destroyed view.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    inner class NoticeActions {
        @JvmField
        val fragment = this@NoticeDialogFragment

        fun onClickClose(view: View) {
            dismiss()
        }

        fun onClickViewAll(view: View) {
            NoticeListActivity.Companion.start(context!!, guildInfo)
        }

        val updateTimeText: String by lazy {
            // A null or blank nick gives an empty string, otherwise the nick followed by "的" fills
            // the operator slot of the string resource.
            val operatorSubstitute = if (popNoticeInfo.userNick.isNullOrBlank()) "" else "${popNoticeInfo.userNick}的"
            // updateTime is multiplied by 1000, so it is read as seconds and passed as
            // milliseconds, and the lazy text is worked out once and does not change while the
            // dialog stays open.
            context!!.getString(R.string.notice_updated_info, operatorSubstitute,
                    TimeFormatter.INSTANCE.formatRelativeTime(popNoticeInfo.updateTime * 1000, System.currentTimeMillis()))
        }

        val imgVisibility: Int by lazy {
            if (popNoticeInfo.noticeImageInfo != null) View.VISIBLE else View.GONE
        }

        fun showImage() {
            // Does nothing when the notice has no image.
            val imageInfo = popNoticeInfo.noticeImageInfo ?: return
            // 图片正在预览中
            if (imageFragment != null) return
            childFragmentManager.let {
                imageFragment = ImageViewerDialog.Companion.create(imageInfo.url)
                imageFragment!!.show(it, "image")
                // Registers a DialogDestroyCallback on the child fragment manager each time a
                // viewer opens, and false limits it to direct child fragments.
                it.registerFragmentLifecycleCallbacks(DialogDestroyCallback(it, this), false)
            }
        }
    }
}
