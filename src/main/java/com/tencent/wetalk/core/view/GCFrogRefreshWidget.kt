/*
 * Swipe indicator that steps through numbered frog frames as the pull offset moves, then plays an
 * animation drawable when the swipe turns. onProgress and resetFrame share the last offset and
 * frame index.
 */
package com.tencent.wetalk.core.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.tencent.gpframework.bidiswipe.SwipeWidget
import com.tencent.wetalk.core.DrawableResourceIds
import org.jetbrains.anko.imageResource
import kotlin.math.abs

class GCFrogRefreshWidget(context: Context) : ImageView(context), SwipeWidget {
    private var lastOffset = 0F
    private var frameIndex = 0

    init {
        resetFrame()
    }

    private fun resetFrame() {
        imageResource = DrawableResourceIds.loading_frog1
        lastOffset = 0F
        frameIndex = 0
    }

    override fun onProgress(offset:Float, range:Float) {
        // Each 0.03125 of offset movement in either direction advances one frame; e.g. moving from
        // 0.1 to 0.2 gives 3.2, truncated to 3.
        val delta = (abs(offset - lastOffset) / 0.03125f).toInt()
        if (delta == 0) {
            return
        }
        val newIndex = frameIndex + delta;
        with(newIndex.rem(16)) {
            // The index wraps modulo 16 and a remainder of 0 shows frame 1; e.g. index 14 plus 2
            // shows frame 1.
            val frameRes = this.takeIf { it>0 }?:1
            val resId = resources.getIdentifier("loading_frog${frameRes.takeIf { it <= 16 }?:16}", "drawable", context.packageName)
            this@GCFrogRefreshWidget.imageResource = resId
            lastOffset = offset
            frameIndex = frameRes
        }
    }

    override fun onRevert() {
        drawable?.let {
            val anim = it as AnimationDrawable
            anim.stop()
            resetFrame()
        }
    }

    override fun onTurned() {
        imageResource = DrawableResourceIds.common_loading_view_frog
        drawable?.let {
            setImageDrawable(it)
            (it as AnimationDrawable).start()
        }
    }

}
