/*
 * Shows the first image of a moment in one image view, sized by ConstraintLayout ratio strings.
 * createView inflates into the parent and keeps it. bindImages finds the views there, updates
 * imageState from the first image and picks a long-picture, GIF or plain branch. It then loads the
 * image and attaches a preview listener that is given the whole list.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.tencent.wetalk.main.chat.image.RatioImageState
import com.tencent.wetalk.minepage.moment.MomentImgInfo
import com.tencent.wetalk.minepage.moment.toViewImageInfo

class SingleImageHolder(context: Context) : MomentImageHolder(context) {

    private lateinit var parentView: View

    /**
     * Height-to-width bound: long pictures and GIFs use exactly 1.5, and plain images use at most
     * 1.5.
     */
    private val ratio: Float = 1.5f
    private val imageState = RatioImageState(ratio)

    override fun createView(parent: ViewGroup): View {
        parentView = parent
        val view = LayoutInflater.from(context).inflate(R.layout.layout_moment_detail_img_one, parent, true)
        return view
    }

    override fun bindImages(images: List<MomentImgInfo>) {
        val image = parentView.findViewById<ImageView>(R.id.img)
        val flagLongPic = parentView.findViewById<View>(R.id.flagLongPic)

        // Requires a non-empty list; later images reach only the preview listener.
        val firstImg = images[0]
        imageState.update(firstImg.toViewImageInfo())

        val updateRatio: ((String) -> Unit) = {
            (image.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = it
            }
            image.requestLayout()
        }

        if (imageState.isLongPic) {
            // "h,1:1.5" makes the height 1.5 times the width.
            updateRatio.invoke("h,1:$ratio")
            ImageLoader.of(context).load(imageState.url).apply {
                dontTransform()
                skipCache(true, false)
                roundedCorners(3f, RoundedCornersTransformation.CornerType.ALL)
                into(image)
            }
        } else if (imageState.isGif) {
            updateRatio.invoke("h,1:$ratio")
            ImageLoader.of(context).load(imageState.url).apply {
                // GIFs are shown without animation and without rounded corners, and the thumbnail
                // listener is given the image view.
                dontAnimate()
                addThumbnailListener(ImageViewBackgroundCallback(image))
                into(image)
            }
        } else {
            image.scaleType = ImageView.ScaleType.FIT_XY
            // Caps the height at 1.5 times the width: 1000x2000 gives min(2000, 1500) = 1500,
            // while 1000x600 keeps 600.
            val firstRatio = Math.min(firstImg.h.toFloat(), firstImg.w * ratio)
            updateRatio.invoke("h,${firstImg.w}:${firstRatio}")
            ImageLoader.of(context).load(imageState.url).apply {
                dontTransform()
                skipCache(true, false)
                roundedCorners(3f, RoundedCornersTransformation.CornerType.ALL)
                into(image)
            }
        }

        image.setOnClickListener(PreviewImagesClickListener(this, images))
        // The long-picture marker is visible only for long pictures and gone otherwise.
        flagLongPic.setVisibleOrGone(imageState.isLongPic)
    }
}
