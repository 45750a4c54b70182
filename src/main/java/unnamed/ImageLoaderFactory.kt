package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.support.v4.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.emotion.sticker.local.LocalSticker
import java.io.File

/** Builds the Glide-backed loaders that ImageLoader.of hands out. */
class ImageLoaderFactory {
    fun create(context: Context): ImageLoader<Drawable> = GlideImageLoader(context)

    fun create(fragment: Fragment): ImageLoader<Drawable> = GlideImageLoader(fragment)
}

/**
 * Loads through Glide with the application context. loadUrl downloads the file and reports only
 * its bounds, decoded without the pixels. A local sticker's address is read from its asset (as
 * MarkdownRenderer draws it), not from the sticker host.
 */
class GlideImageLoader : ImageLoader<Drawable> {
    constructor(context: Context) : super(context)
    constructor(fragment: Fragment) : super(fragment)

    override fun loadUrl(url: String): ImageLoader.ListenableRequest<String> = object : ImageLoader.ListenableRequest<String> {
        override fun addListener(listener: ImageLoader.RequestListener<in String, in BitmapFactory.Options>) {
            Glide.with(context).load(local(url)).downloadOnly(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, glideAnimation: GlideAnimation<in File>?) {
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(resource.absolutePath, options)
                    listener.onResourceReady(url, options)
                }

                override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                    listener.onException(e, url)
                }
            })
        }
    }

    private fun local(model: Any?): Any? =
        (model as? String)?.let { LocalSticker.parseUrl(it) }?.let { "file:///android_asset/${it.assetPath}" } ?: model

    @Suppress("UNCHECKED_CAST")
    override fun <ModelType> load(obj: ModelType): ImageLoader.ImageRequest<ModelType, Drawable> =
        GlideDrawableRequest(Glide.with(context).load(local(obj)), context) as ImageLoader.ImageRequest<ModelType, Drawable>
}
