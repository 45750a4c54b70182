/*
 * Fills a video message bubble with its cover thumbnail, its duration text, and either a play
 * button or an upload overlay that depends on the message status. Each bind resets the cover
 * before drawing the new one.
 */
package com.tencent.wetalk.main.chat.video

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.main.chat.image.ImageDisplayer
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.latte.im.message.LMMessage
import unnamed.DurationFormatter

class VideoMsgViewHolder(context: Context, viewGroup: ViewGroup?)
    : BaseMsgViewHolder<VideoMessagePayload>(context, viewGroup, R.layout.layout_msg_video) {

    /**
     * These views are looked up once, when the holder is built, and reused for every message it
     * binds.
     */
    private val imageView: ImageView = msgContentView.findViewById(ViewIds.iv_video_cover) as ImageView
    private val playBtnView: ImageView = msgContentView.findViewById(ViewIds.video_play_btn) as ImageView
    private val txvDuration: TextView = msgContentView.findViewById(ViewIds.txv_duration) as TextView
    private val ivVideoUploadBar: ProgressBar = msgContentView.findViewById(ViewIds.iv_video_upload_bar) as ProgressBar
    private val txvUploadProgress: TextView = msgContentView.findViewById(ViewIds.txv_upload_progress) as TextView
    private val vVideoMask: View = msgContentView.findViewById(ViewIds.v_video_mask) as View

    /**
     * Uses the default video drawable as both placeholder and error image; here the caller passes
     * whether the current user sent the message.
     */
    fun <Model> setImageSource(width: Int, height: Int, imageSource: Model, isImageExist: Boolean?) {
        val drawable = R.drawable.bg_default_video
        ImageDisplayer.INSTANCE.display(imageView, width, height, imageSource, false, drawable, drawable, isImageExist)
    }

    /**
     * Keeps the upload bar hidden whatever progress value is passed in.
     */
    override fun chrysanthemumShow(progress: Int) {
        ivVideoUploadBar.visibility = View.INVISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun configureMsgContent(msg: LMMessage, payload: VideoMessagePayload?) {
        // The reset comes first because holders are recycled; without it a reused row could show
        // another message's cover.
        imageView.setImageResource(R.drawable.bg_default_video)

        payload?.let { video ->
            val path = payload.thumbPath()

            if (path != null) {
                // With a positive width and height the thumbnail is shown at once. Otherwise it is
                // loaded by URL, and VideoThumbnailBinder receives this holder, the payload and
                // the message.
                if (video.width > 0 && video.height > 0) {
                    setImageSource(payload.width,
                            payload.height,
                            path,
                            AppCore.getAccountStore().isCurrentUser(msg.senderId)
                    )
                } else {
                    ImageLoader.of(context)
                            .loadUrl(path)
                            .addListener(VideoThumbnailBinder(path, this, payload, msg))
                }
            }

            // The duration is divided by 1000 before formatting, so 65000 is formatted as 65.
            txvDuration.text = DurationFormatter.formatDuration(video.duration / 1000)
        }

        // status 1: the video is still being uploaded
        if (msg.status != 1) {
            // Every status except 1 shows the play button and hides the whole upload overlay.
            playBtnView.visibility = View.VISIBLE
            ivVideoUploadBar.visibility = View.INVISIBLE
            txvUploadProgress.visibility = View.INVISIBLE
            vVideoMask.visibility = View.INVISIBLE
        } else {
            playBtnView.visibility = View.INVISIBLE
            ivVideoUploadBar.visibility = View.VISIBLE
            txvUploadProgress.visibility = View.VISIBLE
            vVideoMask.visibility = View.VISIBLE
            // The same percentage drives both the label and the bar: 42 shows "42%" and sets the
            // progress to 42.
            txvUploadProgress.text = msg.imgUploadingPercent.toString() + "%"
            ivVideoUploadBar.progress = msg.imgUploadingPercent
        }
    }
}
