/*
 * Renders the header of a moment detail page: the author's avatar, name and flag, the post time,
 * the text, either an image grid or a video card chosen by content type, and a latest-comment
 * count line. bindMomentInfo fills these views from a GetMomentInfoResp and skips each section
 * whose part of the response is null. Tapping the video starts playback and updates the shown view
 * count in place.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.gpframework.viewcontroller.ViewController
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.GetMomentInfoResp
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.video.VideoPlayActivity
import com.tencent.wetalk.minepage.moment.MomentDateFormatter
import com.tencent.wetalk.minepage.moment.MomentVideoInfo

class MomentDetailController : ViewController() {

    /**
     * Starts at the device clock and is replaced by the response's current time whenever
     * bindMomentInfo receives one.
     */
    private var serverTime = System.currentTimeMillis()

    override fun onCreateView() {
        super.onCreateView()
        setLayout(R.layout.controller_moment_detail)
        // Width fills the parent and height wraps the content, so the header grows to fit whatever
        // text and media get bound.
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bindMomentInfo(resp: GetMomentInfoResp) {
        resp.currentTime?.let {
            serverTime = it
        }
        resp.authorInfo?.let {
            val request = ImageLoader.with(context).load(it.userIcon)
            request.fallback(R.drawable.ic_default_avatar)
            request.circleCrop()
            request.into(contentView.findViewById<ImageView>(ViewIds.userIcon))
            contentView.findViewById<TextView>(ViewIds.userName).text = it.displayName()
            contentView.findViewById<ImageView>(ViewIds.userFlag).setVisibleOrGone(it.isKOL)

            // The avatar and the name get different listener classes, and only the avatar's
            // listener receives the author info.
            contentView.findViewById<ImageView>(ViewIds.userIcon).setOnClickListener(AuthorClickListener(it, this))
            contentView.findViewById<TextView>(ViewIds.userName).setOnClickListener(AvatarClickListener(this))
        }

        resp.momentInfo?.let { moment ->
            contentView.findViewById<TextView>(ViewIds.postTime).text = MomentDateFormatter.formatDate(moment.insertTime)
            contentView.findViewById<TextView>(ViewIds.message).text = moment.parsedContentInfo?.msg
            contentView.findViewById<TextView>(ViewIds.message).setVisibleOrGone(!moment.parsedContentInfo?.msg.isNullOrBlank())
            // Type 2 builds an image grid and type 3 builds a video card. Any other value hides
            // and empties the media container, including null when parsedContentInfo is missing.
            when (moment.parsedContentInfo?.type) {
                2 -> { // 图片
                    contentView.findViewById<FrameLayout>(ViewIds.imgContainer).setVisibleOrGone(true)
                    // Clearing first stops views from an earlier bind from stacking under the new
                    // media.
                    contentView.findViewById<FrameLayout>(ViewIds.imgContainer).removeAllViews()
                    // A type 2 moment must carry a non-null imgList, or this line throws.
                    val imgList = moment.parsedContentInfo!!.imgList!!
                    val layoutHolder =
                        ImgLayoutFactory.createLayout(context, imgList.size)
                    layoutHolder.createView(contentView.findViewById<FrameLayout>(ViewIds.imgContainer))
                    layoutHolder.setOwner(ImageListCallback(this, resp))
                    layoutHolder.bindImages(imgList)
                }
                3 -> {
                    contentView.findViewById<FrameLayout>(ViewIds.imgContainer).setVisibleOrGone(true)
                    contentView.findViewById<FrameLayout>(ViewIds.imgContainer).removeAllViews()
                    // A type 3 moment must likewise carry a non-null videoInfo.
                    val momentVideoInfo = moment.parsedContentInfo!!.videoInfo!!
                    val momentVideoHolder = MomentVideoHolder(context)
                    momentVideoHolder.createView(contentView.findViewById<FrameLayout>(ViewIds.imgContainer))
                    momentVideoHolder.bind(momentVideoInfo, moment.videoViewCount)
                    momentVideoHolder.setOnVideoClick {
                        playVideo(it, moment.momentId, resp.authorInfo)
                        // The count is raised locally and the card is rebound, so the new number
                        // shows at once without another request.
                        moment.videoViewCount ++
                        momentVideoHolder.bind(momentVideoInfo, moment.videoViewCount)
                    }
                }
                else -> {
                    contentView.findViewById<FrameLayout>(ViewIds.imgContainer).setVisibleOrGone(false)
                    contentView.findViewById<FrameLayout>(ViewIds.imgContainer).removeAllViews()
                }
            }
        }
    }

    /**
     * Playback starts automatically and muted. The moment id, author id and video URL are passed
     * as extra key-value pairs, and a null author gives a null author_id.
     */
    private fun playVideo(momentVideoInfo: MomentVideoInfo, momentId: String?, authorInfo: GuildMemberInfo?) {
        VideoPlayActivity.start(context, momentVideoInfo.url, momentVideoInfo.thumbUrl,
            autoStart = true,
            isVideoMute = true,
            "moment_id" to momentId,
            "author_id" to authorInfo?.userId,
            "video_url" to momentVideoInfo.url)
    }

    /**
     * The count is passed through formatCountSimple, and the result fills the
     * moment_latest_comment_format string resource.
     */
    fun showLatestComment(commentCount: Int) {
        contentView.findViewById<TextView>(ViewIds.latestComment).text =
            context.getString(R.string.moment_latest_comment_format,
                MomentDateFormatter.formatCountSimple(commentCount))
    }
}
