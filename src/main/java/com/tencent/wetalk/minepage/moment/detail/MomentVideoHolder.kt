/*
 * Shows one moment video as a sized, round-cornered cover with its duration and a count label.
 * createView inflates the layout into the parent and keeps the parent, which bind then searches
 * for its views, so createView must run before bind. bind sizes the cover from the video's width
 * and height, loads the thumbnail and attaches a click listener given this holder and the video.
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
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.tencent.wetalk.minepage.moment.MomentDateFormatter
import com.tencent.wetalk.minepage.moment.MomentVideoInfo
import unnamed.DensityUtil

class MomentVideoHolder(private val context: Context) {

    private lateinit var parentView: View
    var onVideoClick: ((MomentVideoInfo) -> Unit)? = null

    fun createView(parent: ViewGroup): View {
        parentView = parent
        // With attachToRoot true, inflate adds the layout to parent and returns parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_moment_detail_video, parent, true)
        return view
    }

    fun bind(video: MomentVideoInfo, index: Int) {
        val image = parentView.findViewById<ImageView>(R.id.video)
        val duration = parentView.findViewById<TextView>(R.id.videoDuration)
        val viewCount = parentView.findViewById<TextView>(R.id.viewCount)

        val w = video.w
        val h = video.h
        updateCoverSize(w, h, image)

        ImageLoader.of(context).load(video.thumbUrl).apply {
            dontTransform()
            roundedCorners(3f, RoundedCornersTransformation.CornerType.ALL)
            into(image)
        }

        duration.text = formatDuration(video.duration)

        val countStr = MomentDateFormatter.formatCountCompact(index)
        viewCount.text = context.getString(R.string.moment_video_view_count_format, countStr)
        image.setOnClickListener(VideoClickListener(this, video))
    }

    private fun updateCoverSize(w: Int, h: Int, image: View) {
        (image.layoutParams as ConstraintLayout.LayoutParams).apply {
            // 注意抉择最小宽度使用哪个，screenWidth 还是 containerView.width
            val screenWidth = DensityUtil.screenWidth(context)
            // Width used for narrower videos is 70% of the screen, e.g. a 1080 px screen gives
            // 756.
            val containerWidth = (screenWidth * 0.7).toInt()
            // 交叉相乘比较宽高比，避免除法
            if (parentView.width * h < containerWidth * w) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The "h," prefix makes ConstraintLayout compute the height from the width using
                // w:h, in both branches.
                dimensionRatio = "h,$w:$h"
            } else {
                width = containerWidth * w / h
                dimensionRatio = "h,$w:$h"
            }
        }
        image.requestLayout()
    }

    /**
     * Duration is in milliseconds, and hours appear only when nonzero: 3725000 gives 01:02:05 and
     * 65000 gives 01:05.
     */
    private fun formatDuration(duration: Int): String {
        val hours = duration / (60 * 60 * 1000)
        val remainder = duration % (60 * 60 * 1000)
        val minutes = remainder / (60 * 1000)
        val seconds = (duration % (60 * 1000)) / 1000

        fun Int.prefix0(): String = if (this < 10) "0$this" else "$this"

        return if (hours > 0)
            "${hours.prefix0()}:${minutes.prefix0()}:${seconds.prefix0()}"
        else
            "${minutes.prefix0()}:${seconds.prefix0()}"
    }
}
