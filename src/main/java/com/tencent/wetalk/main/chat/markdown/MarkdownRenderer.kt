/*
 * Turns markdown text into styled spans for TextViews through Markwon parsers built with
 * CorePlugin, ImagesPlugin and MarkdownPlugin. One shared parser serves full-width views and calls
 * without a width. Other views get their own parser, bound to a fixed canvas width and text size
 * and cached on the view under a tag. Images load through MarkdownImageHandler, which reads local
 * sticker assets directly and otherwise starts an ImageLoader request, tracked by destination
 * until ImageLoadCallback finishes it.
 */
package com.tencent.wetalk.main.chat.markdown

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.text.Spanned
import android.view.ViewGroup
import android.widget.TextView

import com.tencent.wetalk.R
import com.tencent.wetalk.app.AssetDrawables
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.emotion.sticker.local.LocalSticker
import com.tencent.wetalk.main.chat.image.ImageSizeConfig
import com.tencent.wetalk.main.chat.image.ImageSizer

import java.lang.ref.WeakReference

import ru.noties.markwon.core.CorePlugin

import ru.noties.markwon.image.AsyncDrawable
import ru.noties.markwon.image.AsyncDrawableLoader
import ru.noties.markwon.image.ImageSize
import ru.noties.markwon.image.ImageSizeResolverDef
import ru.noties.markwon.image.ImagesPlugin
import ru.noties.markwon.Markwon

class MarkdownRenderer(context: Context) {

    private val markwon = createMarkwon(context)

    fun setMarkdown(textView: TextView, markdownString: String, maxWidth: Int?) {
        // The parser is chosen once per view; later calls reuse the tagged one even if maxWidth or
        // the layout width has changed.
        var markwonImpl: Markwon? = textView.getTag(R.id.tag_markdown_parser) as? Markwon
        if (markwonImpl == null) {
            // A null layoutParams makes the width check false, so such a view with a maxWidth gets
            // its own parser.
            markwonImpl = if (textView.layoutParams?.width == ViewGroup.LayoutParams.MATCH_PARENT
                || maxWidth == null) {
                markwon
            } else {
                val context = textView.context
                val dimension = Dimension(maxWidth, textView.textSize)
                createMarkwon(context, dimension)
            }
            textView.setTag(R.id.tag_markdown_parser, markwonImpl)
        }
        val spanned = markwonImpl.toMarkdown(markdownString)
        // When parsing yields no characters, e.g. for an empty input, the raw string is shown as
        // plain text instead.
        if (spanned.isEmpty()) {
            textView.text = markdownString
            return
        }
        markwonImpl.setParsedMarkdown(textView, spanned)
    }

    /**
     * Always uses the shared parser, so images here get no fixed dimension.
     */
    fun toSpanned(input: String): Spanned {
        return markwon.toMarkdown(input)
    }

    private fun createMarkwon(context: Context, dimension: Dimension? = null): Markwon {
        val linkColor = ContextCompat.getColor(context, R.color.text_color_link)
        val builder = Markwon.builder(context)
        builder.usePlugin(CorePlugin.create())
        builder.usePlugin(ImagesPlugin.create(context))
        builder.usePlugin(MarkdownPlugin(linkColor, context, dimension))
        return builder.build()
    }

    data class Dimension(val canvasWidth: Int, val textSize: Float)

    companion object {

        private var instance: MarkdownRenderer? = null

        /**
         * The singleton keeps the application context of the first call's context and uses it for
         * the shared parser's colour and drawables.
         */
        fun getInstance(context: Context) : MarkdownRenderer{
            if (instance == null) {
                instance = MarkdownRenderer(context.applicationContext)
            }
            return instance!!
        }

    }

    /**
     * 对图片缩放
     */
    internal class ImageSizeResolver : ImageSizeResolverDef() {
        override fun resolveImageSize(itemInfo: ImageSize?, imageBounds: Rect,
                canvasWidth: Int, textSize: Float): Rect {
            val result = super.resolveImageSize(itemInfo, imageBounds, canvasWidth, textSize)

            // Keeps the base rect's left and top and replaces its size with what ImageSizer
            // computes against ImageSizeConfig's max width and height; canvasWidth only affects
            // the base result.
            val imageSize = ImageSizer.computeSize(result.width(), result.height(),
                    ImageSizeConfig.INSTANCE.maxWidth, ImageSizeConfig.INSTANCE.maxHeight)
            val left = result.left
            result.set(left, result.top, left + imageSize.width, result.top + imageSize.height)
            return result
        }
    }

    internal class MarkdownImageHandler(val context: Context, private val dimension: Dimension?)
        : AsyncDrawableLoader() {
        /**
         * Weak references let a finished request be collected while its entry waits. Cancel and
         * both callback paths remove the entry by destination, and a second load for the same
         * destination replaces the earlier entry.
         */
        val pendingRequests = HashMap<String, WeakReference<ImageLoader.ImageRequest<String, Drawable>>>()

        override fun placeholder(): Drawable? {
            return ContextCompat.getDrawable(context, R.drawable.bg_default_image)
        }

        override fun cancel(destination: String) {
            // Does nothing if no request is pending or it was already collected.
            pendingRequests.remove(destination)?.get()?.cancel()
        }

        override fun load(destination: String, drawable: AsyncDrawable) {
            val urlInfo = LocalSticker.parseUrl(destination)
            // Sticker URLs that resolve to an asset are applied at once, with no request.
            val assetDrawable = if (urlInfo != null) AssetDrawables.loadAssetDrawable(context, urlInfo.assetPath) else null
            assetDrawable?.let {
                applyDrawable(drawable, it)
                return@load
            }
            val pendingRequest = ImageLoader
                    .of(context)
                    .load(destination)
            pendingRequests[destination] = WeakReference(pendingRequest)
            pendingRequest.addListener(ImageLoadCallback(this, destination, drawable))
        }

        fun applyDrawable(asyncDrawable: AsyncDrawable, imageDrawable: Drawable) {
            dimension?.run {
                asyncDrawable.initWithKnownDimensions(canvasWidth, textSize)
            }
            // Bounds come from the image's intrinsic size, and the AsyncDrawable takes the same
            // bounds after setResult.
            imageDrawable.setBounds(0, 0, imageDrawable.getIntrinsicWidth(),
                    imageDrawable.getIntrinsicHeight())
            asyncDrawable.setResult(imageDrawable)
            asyncDrawable.bounds = imageDrawable.bounds
        }
    }
}
