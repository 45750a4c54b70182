/*
 * Drawable-typed wrapper over a Glide DrawableTypeRequest. Bitmap transformations go through
 * bitmapTransform. toImageRequest converts to a bitmap request by calling asBitmap and wrapping
 * the result, with the same context, in a new GlideBitmapRequest.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.DrawableTypeRequest
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.tencent.wetalk.imageloader.ImageLoader

class GlideDrawableRequest<Url>(request: DrawableTypeRequest<Url>, context: Context)
    : BaseGlideRequest<Url, GlideDrawable, DrawableTypeRequest<Url>>(request, context) {

    override fun applyTransformations(transformations: MutableList<out Transformation<Bitmap>>) {
        val request = this.request as DrawableTypeRequest<*>
        request.bitmapTransform(*transformations.toTypedArray())
    }

    override fun toImageRequest(): ImageLoader.ImageRequest<Url, Bitmap> {
        val bitmapRequest = this.request.asBitmap()
        // Unlike GlideBitmapRequest, this returns a separate wrapper object rather than this one.
        return GlideBitmapRequest<Url>(bitmapRequest, context)
    }
}
