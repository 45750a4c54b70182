/*
 * Adapts a Glide 3 request builder to the ImageLoader request interface. Most setters forward to
 * the builder and return this for chaining. Bitmap transformations are kept in a list that grows
 * with each crop or transform call. The whole list is handed to the subclass's
 * applyTransformations each time, so the builder sees the full set. The target returned by into is
 * remembered so that cancel can clear that load through Glide.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.DrawableTypeRequest
import com.bumptech.glide.GenericRequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File
import java.util.concurrent.Future

/**
 * An ImageLoader request on a Glide 3 request builder. Transformations add up: each call applies
 * all given so far.
 */
abstract class BaseGlideRequest<Url, R, Req : GenericRequestBuilder<Url, *, *, R>>(
    protected val request: Req,
    protected val context: Context
) : ImageLoader.ImageRequest<Url, R> {

    /**
     * Only grows across calls, except that dontTransform empties it.
     */
    private val transformations = ArrayList<Transformation<Bitmap>>()
    /**
     * Set by each into and reset by cancel, so it is null before any into and after a cancel.
     */
    private var target: Target<R>? = null

    /**
     * Receives the full accumulated list each time, not only the newest entry, and a subclass
     * applies it to the builder.
     */
    protected abstract fun applyTransformations(transformations: MutableList<out Transformation<Bitmap>>)

    protected abstract fun toImageRequest(): ImageLoader.ImageRequest<Url, Bitmap>

    /**
     * For example, centerCrop followed by circleCrop makes the second call pass [CenterCrop,
     * CircleCrop] to applyTransformations.
     */
    private fun addTransformation(transformation: Transformation<Bitmap>): ImageLoader.ImageRequest<Url, R> {
        transformations.add(transformation)
        applyTransformations(transformations)
        return this
    }

    override fun placeholderDrawable(drawable: Drawable) = apply { request.placeholder(drawable) }

    override fun placeholder(resourceId: Int) = apply { request.placeholder(resourceId) }

    override fun error(resourceId: Int) = apply { request.error(resourceId) }

    override fun fallbackDrawable(drawable: Drawable) = apply { request.fallback(drawable) }

    override fun fallback(resourceId: Int) = apply { request.fallback(resourceId) }

    override fun override(width: Int, height: Int) = apply { request.override(width, height) }

    override fun circleCrop(radius: Float, margin: Int) =
        addTransformation(CircleCropTransformation(context, radius, margin))

    override fun centerCrop() = addTransformation(CenterCrop(context))

    /**
     * The float radius is truncated to whole pixels and the margin is fixed at 0, so a radius of
     * 8.7 becomes 8.
     */
    override fun roundedCorners(radius: Float, cornerType: RoundedCornersTransformation.CornerType) =
        addTransformation(RoundedCornersTransformation(context, radius.toInt(), 0, cornerType))

    /**
     * The varargs are appended after any earlier transformations, in the order given, and do not
     * replace them.
     */
    override fun transform(vararg transformations: Transformation<Bitmap>): ImageLoader.ImageRequest<Url, R> {
        this.transformations.addAll(transformations)
        applyTransformations(this.transformations)
        return this
    }

    /**
     * Also empties the list, so a later crop call starts over with just that one transformation.
     */
    override fun dontTransform() = apply {
        transformations.clear()
        request.dontTransform()
    }

    override fun dontAnimate() = apply { request.dontAnimate() }

    /**
     * The memory-cache flag is always passed on. The disk strategy changes only when skipDiskCache
     * is true, so false keeps the builder's current strategy.
     */
    override fun skipCache(skipMemoryCache: Boolean, skipDiskCache: Boolean) = apply {
        request.skipMemoryCache(skipMemoryCache)
        if (skipDiskCache) request.diskCacheStrategy(DiskCacheStrategy.NONE)
    }

    /**
     * The subclass builds the Bitmap-typed request that this returns.
     */
    override fun asBitmap(): ImageLoader.ImageRequest<Url, Bitmap> = toImageRequest()

    /** Only a request for a drawable can turn into a GIF request. */
    override fun asGif(): ImageLoader.ImageRequest<Url, R> {
        // The new GlideGifRequest keeps the context but starts with an empty transformation list
        // of its own.
        val drawableRequest = request as? DrawableTypeRequest<Url>
            ?: throw UnsupportedOperationException("asGif needs a drawable request")
        @Suppress("UNCHECKED_CAST")
        return GlideGifRequest(drawableRequest.asGif(), context) as ImageLoader.ImageRequest<Url, R>
    }

    /**
     * Glide 3 keeps one listener per builder, so a later call replaces this one. Returning false
     * from both callbacks lets Glide go on to update the target as usual.
     */
    override fun addListener(listener: ImageLoader.RequestListener<in Url, in R>) {
        request.listener(object : RequestListener<Url, R> {
            override fun onException(e: Exception?, model: Url, target: Target<R>?, isFirstResource: Boolean): Boolean {
                listener.onException(e, model)
                return false
            }

            override fun onResourceReady(resource: R, model: Url, target: Target<R>?, isFromMemoryCache: Boolean,
                                         isFirstResource: Boolean): Boolean {
                listener.onResourceReady(model, resource)
                return false
            }
        })
    }

    /**
     * Forwards to addListener, so the listener is attached to the main request and not to a
     * thumbnail.
     */
    override fun addThumbnailListener(listener: ImageLoader.RequestListener<in Url, in R>) = apply { addListener(listener) }

    /** Only a request for a drawable can download the original file. */
    override fun downloadOnly(): Future<File> {
        val drawableRequest = request as? DrawableTypeRequest<*>
            ?: throw UnsupportedOperationException("downloadOnly needs a drawable request")
        // SIZE_ORIGINAL for both sides asks Glide for the source at full size, not scaled to a
        // view.
        return drawableRequest.downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }

    override fun into(imageView: ImageView) {
        // Kept so that cancel can clear this load.
        target = request.into(imageView)
    }

    override fun into(target: ImageLoader.LoadTarget<R>) {
        // The SimpleTarget passes the loaded resource to onDone and the error drawable of a
        // failure to onFail. The animation and the exception are not passed on.
        this.target = request.into(object : SimpleTarget<R>() {
            override fun onResourceReady(resource: R, glideAnimation: GlideAnimation<in R>?) = target.onDone(resource)

            override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) = target.onFail(errorDrawable)
        })
    }

    /**
     * Does nothing before into or after an earlier cancel, because target is null then.
     */
    override fun cancel() {
        target?.let { Glide.clear(it) }
        target = null
    }
}
