/*
 * Shows an image message inside a chat bubble. configureMsgContent first resets the view to a
 * default placeholder with a transparent background. If the payload already carries a positive
 * width and height, it displays the image at once through setImageSource. Otherwise it loads the
 * image once with ImageLoader to learn its size, saves that size into the payload, passes the
 * payload to MessagePayloadKt.setPayload with the message, and then displays it. Every display
 * goes through ImageDisplayer with the failure drawable and a flag for whether the sender is the
 * current user.
 */
package com.tencent.wetalk.main.chat.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.main.chat.MessagePayloadKt
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder
import org.jetbrains.anko.imageResource
import com.tencent.wetalk.imageloader.ImageLoader
import unnamed.Logger3
import com.tencent.latte.im.message.LMMessage

class ImageMsgViewHolder(context: Context, parent: ViewGroup?)
    : BaseMsgViewHolder<ImageMessagePayload>(context, parent, R.layout.layout_msg_image) {
    companion object {
        private val logger = Logger3.TaggedLogger("IMGViewHolder")
    }


    /**
     * The layout's content view must be an ImageView, or construction throws.
     */
    private val imageView = msgContentView as ImageView

    /**
     * source is either an image path or a drawable resource id, as the failure callback passes.
     */
    fun <Model> setImageSource(width: Int, height: Int, source: Model, isGif: Boolean, isSelf: Boolean?) {
        logger.debug("isGif${isGif}")
        ImageDisplayer.INSTANCE.display(imageView, width, height, source, isGif, null, R.drawable.bg_image_load_failed, isSelf)
    }


    override fun configureMsgContent(msg: LMMessage, payload: ImageMessagePayload?) {
        // The placeholder and the hidden background are set before any early return, so the
        // previous image never stays on screen.
        val imageBackground = imageView.background
        imageBackground.alpha = 0
        imageView.imageResource = R.drawable.bg_default_image
        val imagePath = payload?.imagePath()
        // With no payload or no path, the placeholder is left as it is.
        if (payload == null || imagePath == null) return

        // A known size skips the extra load that would only measure the image.
        if (payload.width > 0 && payload.height > 0) {
            setImageSource(payload.width, payload.height, imagePath, isGif = payload.isGif() , isSelf = msg.senderId == getUserId())
        } else {
            ImageLoader.of(context).load(imagePath)
                    .into(object : ImageLoader.LoadTarget<Drawable>() {
                        // On failure, the failure drawable is shown with width and height 0, and
                        // the background stays hidden.
                        override fun onFail(errDrawable: Drawable?) {
                            setImageSource(0, 0, R.drawable.bg_image_load_failed, isGif = false, isSelf = msg.senderId == getUserId())
                            logger.debug("imageLoaderTarget" + "image = $imagePath from net msg liearray pos=$layoutPosition err")
                        }

                        override fun onDone(result: Drawable?) {
                            logger.debug("imageLoaderTarget" + "image = $imagePath from net msg liearray pos=$layoutPosition")
                            // The background is made fully opaque again only once a load has
                            // succeeded.
                            imageView.background?.let {
                                it.alpha = 255
                            }

                            // A size that is not positive falls back to 100. For example, an
                            // intrinsic size of -1 by 480 becomes 100 by 480.
                            val width: Int = if (result?.intrinsicWidth!! > 0) result.intrinsicWidth else 100
                            val height: Int = if (result.intrinsicHeight > 0) result.intrinsicHeight else 100
                            payload.width = width
                            payload.height = height
                            // Once the size is saved, a later bind of this message takes the
                            // direct path above.
                            MessagePayloadKt.setPayload(msg, payload)
                            setImageSource(payload.width, payload.height, imagePath, isGif = payload.isGif(), isSelf = msg.senderId == getUserId())
                        }
                    })

        }


    }

}
