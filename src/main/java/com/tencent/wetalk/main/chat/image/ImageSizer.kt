/*
 * Sizes chat message images to fit configured bounds and loads them into an ImageView. computeSize
 * returns the image's own size when it already fits. Otherwise it clamps the longer side to the
 * ImageSizeConfig limits and scales the shorter side by the original aspect ratio. loadImage takes
 * that result and resizes the view to it first. It then builds one ImageLoader request with
 * placeholders, cache flags and corner rounding that depends on which side the message is on.
 */
package com.tencent.wetalk.main.chat.image

import android.util.Size
import android.widget.ImageView
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object ImageSizer {
    fun computeSize(
            width: Int,
            height: Int,
            maxWidth: Int,
            maxHeight: Int,
            minWidth: Int = 0,
            minHeight: Int = 0): Size {

        var realWidth = width
        var realHeight = height

        // Every bound is inclusive, so an image exactly at a limit is returned unchanged.
        if (minWidth <= realWidth && maxWidth >= realWidth && minHeight <= realHeight && maxHeight >= realHeight) {
            return Size(realWidth, realHeight)
        }

        // 超出范围时：长边限制在消息图片的最小/最大尺寸之间，短边按原宽高比缩放
        if (width > height) {
            // The clamp reads ImageSizeConfig directly, not the maxWidth/minWidth parameters,
            // which only decide whether to clamp at all. Example: with a max width of 600, a
            // 2000x1000 image becomes 600 wide, and its height becomes 1000/2000*600 = 300.
            realWidth = max(min(ImageSizeConfig.INSTANCE.maxWidth, realWidth), ImageSizeConfig.INSTANCE.minWidth)
            // The short side is floored at minHeight after scaling, so a very wide strip (say
            // 3000x100 clamped to 600 wide, which scales to 20) is stretched up to the minimum
            // height instead of keeping its ratio.
            realHeight = max(ImageSizeConfig.INSTANCE.minHeight.toFloat(), height.toFloat() / width * realWidth).roundToInt()
        } else {
            // Square images (width == height) take this height-driven branch.
            realHeight = max(min(ImageSizeConfig.INSTANCE.maxHeight, realHeight), ImageSizeConfig.INSTANCE.minHeight)
            realWidth = max(ImageSizeConfig.INSTANCE.minWidth.toFloat(), width.toFloat() / height * realHeight).roundToInt()
        }

        return Size(realWidth, realHeight)
    }

    /**
     * Size-aware 图片加载：尺寸超出限制时先按比例缩放，再加载显示。
     */
    fun <Source> loadImage(
            imageView: ImageView,
            width: Int, height: Int,
            source: Source,
            isGif: Boolean = false,
            loadingRes: Int? = null,
            errorRes: Int? = null,
            isMe: Boolean? = false) {
        // Passes the config bounds so the in-range check and the clamp use the same limits.
        val size = computeSize(
                width,
                height,
                ImageSizeConfig.INSTANCE.maxWidth,
                ImageSizeConfig.INSTANCE.maxHeight,
                ImageSizeConfig.INSTANCE.minWidth,
                ImageSizeConfig.INSTANCE.minHeight,
                )

        // resize
        imageView.layoutParams.width = size.width
        imageView.layoutParams.height = size.height
        // Sets the view's bounds immediately as well as its layout params, so the new size does
        // not wait for a later layout pass.
        imageView.layout(0, 0, size.width, size.height)

        ImageLoader.of(imageView.context).load(source).apply {
            // Each resource is applied only when the caller supplied one.
            loadingRes?.let {
                this.fallback(loadingRes!!)
            }
            errorRes?.let {
                this.error(errorRes!!)
            }

            // Results below the maximum on both sides skip the load animation. Results that reach
            // a maximum on either side skip transformations instead.
            if (size.width < ImageSizeConfig.INSTANCE.maxWidth && size.height < ImageSizeConfig.INSTANCE.maxHeight) {
                this.dontAnimate()
            } else {
                this.dontTransform()
            }

            // The second flag is false only for GIFs.
            this.skipCache(true, !isGif)

            // GIFs go into the view without asBitmap or corner rounding.
            if (isGif) {
                into(imageView)
            } else {
                // isMe is force-unwrapped, so passing an explicit null throws here. Other people's
                // images get a 1.5 radius at the top-left and 6 on the other corners; own images
                // mirror this on the top-right.
                if (!isMe!!) {
                    asBitmap().apply {
                        roundedCorners(1.5f, RoundedCornersTransformation.CornerType.TOP_LEFT)
                        roundedCorners(6.0f, RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT)
                        into(imageView)
                    }
                } else {
                    asBitmap().apply {
                        roundedCorners(6.0f, RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT)
                        roundedCorners(1.5f, RoundedCornersTransformation.CornerType.TOP_RIGHT)
                        into(imageView)
                    }
                }
            }
        }
    }

}
