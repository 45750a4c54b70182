/*
 * Shows a list of ViewImageInfo images as ViewPager pages, each inflated from fragment_image with
 * a loading spinner shown. bindItem has Glide download the image file for the page's display URL.
 * When the file arrives, its decoded MIME type picks the view: GIFs go through Glide into a plain
 * ImageView, and all other files go to a SubsamplingScaleImageView with zoom limits set from the
 * image's size. A single imageLoader, chosen by loadOriginal, is reloaded with copyFrom before
 * each read, so it always holds the data of the position it was last copied from.
 */
package com.tencent.wetalk.main.chat.image

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tencent.component.utils.BitmapUtils
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import java.io.File
import unnamed.DensityUtil

class ImagePagerAdapter(val context: Context,
                        private val fragment: Fragment,
                        private val imageInfos: List<ViewImageInfo>,
                        loadOriginal: Boolean) : PagerAdapter() {

    /**
     * One instance is shared by every page, so copyFrom must come before reading displayUrl or
     * isLongImage.
     */
    private val imageLoader = if (loadOriginal) FullSizeImage() else ProportionalImage()
    private val screenWidth = DensityUtil.getScreenWidth(context)
    /**
     * Set by the caller and passed to viewClickListener on every image click; the listener gets
     * null if it was never set.
     */
    var viewPager: ViewPager? = null
    var viewClickListener: ((View?) -> Unit)? = null

    override fun getCount(): Int {
        return imageInfos.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false and then added explicitly, so destroyItem can remove
        // the same view.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_image, container, false)
        container.addView(view)
        (view.findViewById(ViewIds.loading) as ProgressBar).setVisibleOrGone(true)
        bindItem(view, position)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    // Always rebuild pages when the data set changes
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    private fun bindItem(view: View, position: Int) {
        // Must precede reading displayUrl below.
        imageLoader.copyFrom(imageInfos[position])
        val loadPath = imageLoader.displayUrl
        // Used with downloadOnly, so Glide only fetches and caches the file without decoding it,
        // and this callback picks the view to show it in.
        val target = object : SimpleTarget<File?>() {
            override fun onResourceReady(resource: File?, glideAnimation: GlideAnimation<in File?>?) {
                // A null file leaves the spinner showing and neither image view filled.
                if (resource != null) {
                    if (isGifPath(resource.path)) {
                        showGifImage(view, position, resource)
                    } else {
                        displayImage(view, position, resource)
                    }
                }
            }

            override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                // Only the spinner and error text change, and the image views keep the visibility
                // set by the layout.
                e?.printStackTrace()
                (view.findViewById(ViewIds.loading) as ProgressBar).setVisibleOrGone(false)
                (view.findViewById(R.id.error_msg) as TextView).setVisibleOrGone(true)
            }
        }
        // Binding to the fragment ties the download to that fragment's lifecycle.
        Glide.with(fragment).load(loadPath).downloadOnly(target)
        (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).setOnClickListener({ _ ->
            viewClickListener?.invoke(viewPager)
        })
        (view.findViewById(ViewIds.content_image_special) as ImageView).setOnClickListener({ _ ->
            viewClickListener?.invoke(viewPager)
        })
    }

    internal fun displayImage(view: View, position: Int, resource: File?) {
        (view.findViewById(ViewIds.loading) as ProgressBar).setVisibleOrGone(false)
        (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).setVisibleOrGone(true)
        (view.findViewById(ViewIds.content_image_special) as ImageView).setVisibleOrGone(false)
        imageLoader.copyFrom(imageInfos[position])
        // Long images use SCALE_TYPE_START, so they open at the start edge instead of being fitted
        // to the screen.
        if (imageLoader.isLongImage) {
            (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
            // Callers in this file pass only the non-null file from onResourceReady.
            val dimension = BitmapUtils.getBitmapDimension(resource!!.path)
            val imageWidth = dimension.width.toFloat()
            if (imageWidth > 0) {
                // Width-fit ratio, for example a 1080 px screen and a 720 px image give 1.5, so
                // max and double-tap scale become 2.25. A width of 0 (unreadable bounds) skips
                // these limits.
                val minScale = DensityUtil.getScreenWidth(context) / imageWidth
                val scale = minScale *1.5f
                (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).maxScale = scale
                (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).setDoubleTapZoomScale(scale)
            }
        } else {
            val dimension = BitmapUtils.getBitmapDimension(resource!!.path)
            val imageWidth = dimension.width.toFloat()
            val imageHeight = dimension.height.toFloat()

            // These local Ints shadow the screenWidth property, and dividing them by Float values
            // gives Float ratios.
            val screenWidth = DensityUtil.getScreenWidth(context)
            val screenHeight = DensityUtil.getScreenHeight(context)

            // Images smaller than the screen are scaled up to fit it
            if (imageWidth > 0 && imageWidth < screenWidth && imageHeight > 0 && imageHeight < screenHeight) {
                // Fits the whole image, for example a 300x400 image on a 1080x1920 screen gives
                // min(3.6, 4.8) = 3.6 as min scale and 5.4 as max. An image that reaches either
                // screen dimension takes the CENTER_INSIDE branch.
                val scale = Math.min(screenWidth / imageWidth, screenHeight / imageHeight)
                val maxScale = scale *1.5f
                (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).minScale = scale
                (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).maxScale = maxScale
                (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).setDoubleTapZoomScale(maxScale)
            } else {
                (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
            }
        }

        (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).isZoomEnabled = true
        (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).setDoubleTapZoomDuration(200)

        // Exceptions from setImage are only printed, and the spinner was already hidden at the top
        // of this method.
        try {
            (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView)
                    .setImage(ImageSource.uri(Uri.fromFile(resource)))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    internal fun isGifPath(path: String?): Boolean {
        if (path == null) {
            return false
        } else {
            // inJustDecodeBounds reads only the header, so no pixel memory is allocated.
            val bmp = BitmapFactory.Options()
            bmp.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, bmp)
            // outMimeType stays null for files BitmapFactory can't read, which returns false and
            // sends them to displayImage.
            return bmp.outMimeType?.contains(other = "gif", ignoreCase = true) == true
        }
    }

    /**
     * The spinner here is hidden only in the Glide listener callbacks below.
     */
    internal fun showGifImage(view: View, position: Int, result: File) {
        (view.findViewById(ViewIds.content_image) as SubsamplingScaleImageView).setVisibleOrGone(false)
        (view.findViewById(ViewIds.content_image_special) as ImageView).setVisibleOrGone(true)
        // The request size is capped at a square of half the screen width, and the error drawable
        // fills the ImageView if loading fails.
        Glide.with(fragment)
                .load(result)
                .override(screenWidth.div(2), screenWidth.div(2))
                .error(R.drawable.bg_image_load_failed)
                .listener(object : RequestListener<File, GlideDrawable> {
                    override fun onException(e: Exception?, model: File?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                        (view.findViewById(ViewIds.loading) as ProgressBar).setVisibleOrGone(false)
                        (view.findViewById(R.id.error_msg) as TextView).setVisibleOrGone(true)
                        // Returning false lets Glide go on with its default handling, so the error
                        // drawable is still set.
                        return false
                    }

                    override fun onResourceReady(resource: GlideDrawable?, model: File?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                        (view.findViewById(ViewIds.loading) as ProgressBar).setVisibleOrGone(false)
                        (view.findViewById(R.id.error_msg) as TextView).setVisibleOrGone(false)
                        // Returning false lets Glide set the drawable into the ImageView itself.
                        return false
                    }
                })
                .into(view.findViewById(ViewIds.content_image_special) as ImageView)
    }

}
