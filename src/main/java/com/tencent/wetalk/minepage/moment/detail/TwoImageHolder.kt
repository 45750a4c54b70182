/*
 * Shows the first two images of a moment side by side. createView inflates into the parent and
 * keeps it. bindImages loads each image with rounded corners and toggles its long-picture marker.
 * It gives each view its own preview listener together with the full list.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.tencent.wetalk.main.chat.image.ImageState
import com.tencent.wetalk.minepage.moment.MomentImgInfo
import com.tencent.wetalk.minepage.moment.toViewImageInfo

class TwoImageHolder(context: Context) : MomentImageHolder(context) {
    private lateinit var parentView: View

    /**
     * One state is reused for both images, so each image's load and marker must finish before the
     * state is updated for the next image.
     */
    private val imageState = ImageState()

    override fun createView(parent: ViewGroup): View {
        parentView = parent
        val view = LayoutInflater.from(context).inflate(R.layout.layout_moment_detail_img_two, parent, true)
        return view
    }

    override fun bindImages(images: List<MomentImgInfo>) {
        val imageOne = parentView.findViewById<ImageView>(R.id.img1)
        val imageTwo = parentView.findViewById<ImageView>(R.id.img2)
        val flagLongPic1 = parentView.findViewById<View>(R.id.flagLongPic1)
        val flagLongPic2 = parentView.findViewById<View>(R.id.flagLongPic2)

        // Requires at least two images; any further images reach only the preview listeners.
        imageState.update(images[0].toViewImageInfo())

        ImageLoader.of(context).load(imageState.url).apply {
            dontTransform()
            skipCache(true, false)
            roundedCorners(3f, RoundedCornersTransformation.CornerType.ALL)
            into(imageOne)
        }
        flagLongPic1.setVisibleOrGone(imageState.isLongPic)

        // Overwrites the first image's state, which is safe only because flagLongPic1 was already
        // set above.
        imageState.update(images[1].toViewImageInfo())
        ImageLoader.of(context).load(imageState.url).apply {
            dontTransform()
            skipCache(true, false)
            roundedCorners(3f, RoundedCornersTransformation.CornerType.ALL)
            into(imageTwo)
        }
        flagLongPic2.setVisibleOrGone(imageState.isLongPic)

        imageOne.setOnClickListener(PreviewFirstImageClickListener(this, images))
        imageTwo.setOnClickListener(PreviewSecondImageClickListener(this, images))
    }
}
