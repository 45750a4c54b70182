/*
 * Defines an image-loading API made of an abstract loader, a chainable request builder and result
 * callbacks, and keeps one Drawable loader per Context or Fragment. A caller gets a loader from
 * of(), then calls load() or loadUrl() to get a request. Option methods each return the request so
 * they can be chained, and the chain ends with into(), downloadOnly() or a listener. Loaders are
 * built by the factory held in the companion object. They are cached in a weak map, so repeated
 * of() calls for the same owner reuse one loader.
 */
package com.tencent.wetalk.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.v4.app.Fragment
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.Future
import unnamed.ImageLoaderFactory

abstract class ImageLoader<Resource> {

    /**
     * Always holds the application context, never the Activity passed in, so a loader does not
     * keep an Activity alive through this field.
     */
    protected val context: Context

    constructor(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * The !! throws a NullPointerException when the fragment has no activity, so this constructor
     * needs an attached fragment.
     */
    constructor(fragment: Fragment) {
        this.context = fragment.activity!!.applicationContext
    }

    /**
     * Narrow request form returned by loadUrl(). It only accepts a listener, whose resource type
     * is BitmapFactory.Options rather than the image itself.
     */
    interface ListenableRequest<ModelType> {
        fun addListener(listener: RequestListener<in ModelType, in BitmapFactory.Options>)
    }

    /**
     * Builder for one load. Every option method returns a request so calls chain, and into(),
     * downloadOnly(), addListener() or cancel() end the chain.
     */
    interface ImageRequest<ModelType, TranscodeType> {
        enum class CornerType {
            ALL,
            TOP_LEFT,
            TOP_RIGHT,
            BOTTOM_LEFT,
            BOTTOM_RIGHT,
            TOP,
            BOTTOM,
            LEFT,
            RIGHT,
            OTHER_TOP_LEFT,
            OTHER_TOP_RIGHT,
            OTHER_BOTTOM_LEFT,
            OTHER_BOTTOM_RIGHT,
            DIAGONAL_FROM_TOP_LEFT,
            DIAGONAL_FROM_TOP_RIGHT
        }

        fun placeholderDrawable(drawable: Drawable): ImageRequest<ModelType, TranscodeType>

        fun placeholder(@DrawableRes resourceId: Int): ImageRequest<ModelType, TranscodeType>

        fun error(@DrawableRes resourceId: Int): ImageRequest<ModelType, TranscodeType>

        fun fallbackDrawable(drawable: Drawable): ImageRequest<ModelType, TranscodeType>

        fun fallback(@DrawableRes resourceId: Int): ImageRequest<ModelType, TranscodeType>

        fun override(width: Int, height: Int): ImageRequest<ModelType, TranscodeType>

        /**
         * Both parameters default to 0, so circleCrop() can be called with no arguments.
         */
        fun circleCrop(radius: Float = 0f, margin: Int = 0): ImageRequest<ModelType, TranscodeType>

        fun centerCrop(): ImageRequest<ModelType, TranscodeType>

        fun roundedCorners(radius: Float, cornerType: RoundedCornersTransformation.CornerType): ImageRequest<ModelType, TranscodeType>

        fun transform(vararg transformations: Transformation<Bitmap>): ImageRequest<ModelType, TranscodeType>

        fun dontTransform(): ImageRequest<ModelType, TranscodeType>

        fun dontAnimate(): ImageRequest<ModelType, TranscodeType>

        /**
         * The two flags are separate, so memory caching and disk caching can be skipped
         * independently.
         */
        fun skipCache(skipMemoryCache: Boolean, skipDiskCache: Boolean): ImageRequest<ModelType, TranscodeType>

        /**
         * This is the only option that changes the result type, so a later into(target) receives a
         * Bitmap instead of TranscodeType.
         */
        fun asBitmap(): ImageRequest<ModelType, Bitmap>

        fun asGif(): ImageRequest<ModelType, TranscodeType>

        fun addListener(listener: RequestListener<in ModelType, in TranscodeType>)

        fun addThumbnailListener(listener: RequestListener<in ModelType, in TranscodeType>): ImageRequest<ModelType, TranscodeType>

        /**
         * Fetches the file instead of displaying it. Calling get() on the returned Future blocks
         * until the download completes.
         */
        fun downloadOnly(): Future<File>

        fun into(imageView: ImageView)

        fun into(target: LoadTarget<TranscodeType>)

        fun cancel()
    }

    /** Receives the loaded resource, or the error drawable when the load fails. */
    abstract class LoadTarget<Resource> {
        abstract fun onDone(result: Resource?)
        abstract fun onFail(errDrawable: Drawable?)
    }

    /**
     * Url is the model the request was made with. Either callback may receive a null model, and
     * onException may receive a null exception.
     */
    interface RequestListener<Url, Resource> {
        fun onResourceReady(url: Url?, resource: Resource)
        fun onException(exception: Exception?, url: Url?)
    }

    abstract fun loadUrl(url: String): ListenableRequest<String>

    /**
     * Requests made here share the loader's Resource type, which is Drawable for every loader
     * obtained from of().
     */
    abstract fun <ModelType> load(obj: ModelType): ImageRequest<ModelType, Resource>

    companion object {

        // Keys are held weakly, so an entry disappears once its Context or Fragment is garbage
        // collected, and that owner would then get a new loader.
        private val loaderCache = WeakHashMap<Any, ImageLoader<Drawable>>()
        private val sharedRequestHolder = ImageLoaderFactory()

        @JvmStatic
        fun of(context: Context) : ImageLoader<Drawable> {
            return loaderFor(context)
        }

        fun of(fragment: Fragment) : ImageLoader<Drawable> {
            return loaderFor(fragment)
        }

        // Returns the cached loader for this exact object if there is one; otherwise it builds a
        // loader and caches it. Example: of(activity) called twice returns the same loader, while
        // of(activity.applicationContext) is a different key and gets its own loader.
        private fun <T : Any> loaderFor(requestManager: T): ImageLoader<Drawable> {
            var loader = loaderCache[requestManager]
            if (loader != null) {
                return loader
            }
            // The else branch cannot be reached through of(), which passes only a Context or a
            // Fragment.
            loader = when(requestManager) {
                is Context -> sharedRequestHolder.create(requestManager)
                is Fragment -> sharedRequestHolder.create(requestManager)
                else -> throw IllegalArgumentException("Invalid type $requestManager")
            }
            loaderCache[requestManager] = loader
            return loader
        }
    }


}
