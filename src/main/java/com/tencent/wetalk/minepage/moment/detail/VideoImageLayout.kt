/*
 * Inflates the moment-detail video layout into a parent and then fills it. bindVideo sizes the
 * cover to the video's aspect ratio, loads the thumbnail with a corner radius of 3f, shows the
 * duration and view count, and reports cover taps through videoClickListener. inflateVideoView
 * must be called first, because bindVideo looks its views up in the stored parent and parent is
 * lateinit.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.minepage.moment.MomentVideoInfo
import com.tencent.wetalk.minepage.moment.TimeFormatter
import unnamed.DisplayUtils
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class VideoImageLayout(
    private var context: Context
) {
    var videoClickListener: ((MomentVideoInfo) -> Unit)? = null

    private lateinit var parent: View

    fun inflateVideoView(parent: ViewGroup): View {
        this.parent = parent
        // With attachToRoot true, inflate returns the parent itself rather than the inflated
        // layout.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_moment_detail_video, parent, true)
        return view
    }

    fun bindVideo(video: MomentVideoInfo, viewCount: Int) {
        val videoCover: ImageView = parent.findViewById(R.id.video)
        val videoDuration: TextView = parent.findViewById(R.id.videoDuration)
        val txvViewCount: TextView = parent.findViewById(R.id.viewCount)

        // 计算视频尺寸
        val videoWidth = video.w
        val videoHeight = video.h

        adjustCoverSize(videoWidth, videoHeight, videoCover)

        val request = ImageLoader.of(context).load(video.thumbUrl)
        request.dontTransform()
        request.roundedCorners(3f, RoundedCornersTransformation.CornerType.ALL)
        request.into(videoCover)

        videoDuration.text = formatDuration(video.duration)
        txvViewCount.text = context.getString(
            R.string.moment_video_view_count_format,
            TimeFormatter.INSTANCE.formatCountDisplay(viewCount)
        )

        videoCover.setOnClickListener {
            videoClickListener?.invoke(video)
        }
    }

    private fun adjustCoverSize(videoWidth: Int, videoHeight: Int, videoCover: View) {
        val layoutParams = videoCover.layoutParams as ConstraintLayout.LayoutParams
        val screenWidth = DisplayUtils.getScreenWidth(context)
        val maxContentWidth = screenWidth * 0.7
        val maxContentHeight = parent.width * videoHeight
        val maxVideoWidth = maxContentWidth.toInt() * videoWidth
        // This is a cross-multiplied test: the first branch runs when parent.width × height ≥ (0.7
        // × screen width, truncated) × width. For example, a 1080 screen gives 756. With a parent
        // width of 1000, a 720×1280 video gives 1,280,000 ≥ 544,320, so the width is 544,320 /
        // 1280 = 425 and the ratio makes the height about 755. A 1920×1080 video gives 1,080,000 <
        // 1,451,520 and fills the parent. Before the parent is measured its width is 0, so for
        // positive sizes the second branch runs.
        if (maxContentHeight >= maxVideoWidth) {
            // 按比例铺满会超出上限时，按上限计算固定宽度
            layoutParams.width = (maxVideoWidth / videoHeight)
            layoutParams.dimensionRatio = "h,$videoWidth:$videoHeight"
        } else {
            // 否则宽度铺满父布局，高度按视频比例计算
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.dimensionRatio = "h,$videoWidth:$videoHeight"
        }

        videoCover.requestLayout()
    }

    private fun formatDuration(duration: Int): String {
        // duration is in milliseconds: 3,725,000 gives "01:02:05", while 65,000 gives "01:05"
        // because a zero hour part is left out.
        val hours: Int = duration / (1000 * 60 * 60)
        val remaining: Int = duration % (1000 * 60 * 60)
        val minutes: Int = remaining / (1000 * 60)
        val seconds: Int = remaining % (1000 * 60) / 1000
        val formatTwoDigits = { value: Int -> String.format("%02d", value) }
        return if (hours > 0) {
            formatTwoDigits(hours) + ":" + formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds)
        } else {
            formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds)
        }
    }
}
