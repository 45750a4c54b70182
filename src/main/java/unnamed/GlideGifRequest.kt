/*
 * Glide request wrapper for GIFs whose resource is a GifDrawable. Transformations are applied to
 * each frame, and the request can't be turned into a bitmap image request.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.GifTypeRequest
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.tencent.wetalk.imageloader.ImageLoader

class GlideGifRequest<Url>(request: GifTypeRequest<Url>, context: Context)
    : BaseGlideRequest<Url, GifDrawable, GifTypeRequest<Url>>(request, context) {

    override fun applyTransformations(transformations: MutableList<out Transformation<Bitmap>>) {
        // The transformations apply to every frame of the GIF.
        request.transformFrame(*transformations.toTypedArray())
    }

    override fun toImageRequest(): ImageLoader.ImageRequest<Url, Bitmap> {
        // This call throws every time, so callers must not ask a GIF request for a bitmap request.
        throw UnsupportedOperationException("a GIF request can't turn into a bitmap request")
    }
}
