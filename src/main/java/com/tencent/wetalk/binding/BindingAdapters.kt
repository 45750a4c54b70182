/*
 * Static data-binding adapters that let layout XML attributes set a view's visibility, selection
 * state and image. The loadImage adapter builds one ImageLoader request from optional attributes.
 * It loads the model, optionally as a bitmap, then applies the placeholder, fallback, cache flags
 * and circle-crop transform before targeting the view.
 */
package com.tencent.wetalk.binding

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import com.tencent.wetalk.imageloader.ImageLoader

@Suppress("UNUSED")
object BindingAdapters {

    @BindingAdapter("visibleOrInVisible")
    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) VISIBLE else INVISIBLE
    }

    @BindingAdapter("visibleOrGone")
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) VISIBLE else GONE
    }

    @BindingAdapter(value = ["selected"])
    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * With requireAll = false, any subset of these attributes may be set. Missing object
     * attributes arrive as null and missing booleans as false, so both caches stay in use and
     * bitmap loading is off unless asked for.
     */
    @BindingAdapter(value = ["image", "placeholder", "fallback", "imageTransform", "skipMemoryCache",
        "skipDiskCache", "asBitmap"], requireAll = false)
    @JvmStatic
    fun loadImage(imageView: ImageView, model: Any?, placeholder: Drawable?,
                  fallback: Drawable?, transform: ImageTransform?,
                  skipMemoryCache: Boolean, skipDiskCache: Boolean, asBitmap: Boolean) {
        with(ImageLoader.of(imageView.context)
                .load(model)
                .run {
                    // The bitmap switch happens first, so the later options are set on the request
                    // it returns.
                    if (asBitmap) {
                        asBitmap()
                    } else {
                        this
                    }
                }) {
            placeholder?.let { placeholderDrawable(it) }
            fallback?.let { fallbackDrawable(it) }
            skipCache(skipMemoryCache, skipDiskCache)
            // Only CircleCrop adds a transform; a null transform falls to else and leaves the
            // image uncropped.
            when (transform) {
                ImageTransform.CircleCrop -> {
                    circleCrop()
                }
                else -> Unit
            }
            into(imageView)
        }
    }

    @BindingAdapter(value = ["imageRes"])
    @JvmStatic
    fun setImageRes(imageView: ImageView, @DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    enum class ImageTransform {
        CircleCrop,
    }
}
