/*
 * Bitmap-typed wrapper over a Glide BitmapTypeRequest. Transformations are applied directly with
 * transform, and because the request already yields bitmaps, toImageRequest returns this same
 * object.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.BitmapTypeRequest
import com.bumptech.glide.load.Transformation
import com.tencent.wetalk.imageloader.ImageLoader

class GlideBitmapRequest<Url>(request: BitmapTypeRequest<Url>, context: Context)
    : BaseGlideRequest<Url, Bitmap, BitmapTypeRequest<Url>>(request, context) {

    override fun applyTransformations(transformations: MutableList<out Transformation<Bitmap>>) {
        val request = this.request as BitmapTypeRequest<*>
        // All transformations are passed in one call as a vararg array, so a call with an empty
        // list passes no transformations.
        request.transform(*transformations.toTypedArray())
    }

    override fun toImageRequest(): ImageLoader.ImageRequest<Url, Bitmap> {
        return this
    }
}
