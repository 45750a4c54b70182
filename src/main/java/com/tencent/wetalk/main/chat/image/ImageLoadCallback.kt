/*
 * Receives the outcome of loading a chat image and sizes the message holder to match it. On
 * failure it shows the failed-load drawable at the default message dimensions. On success it uses
 * the decoded bounds, the URL and the payload's GIF flag. The last argument tells the holder
 * whether the current user sent the message.
 */
package com.tencent.wetalk.main.chat.image

import android.graphics.BitmapFactory
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.imageloader.ImageLoader

class ImageLoadCallback(
        private val holder: ImageMsgViewHolder,
        private val imageUrl: String,
        private val payload: ImageMessagePayload,
        private val message: LMMessage
) : ImageLoader.RequestListener<String, BitmapFactory.Options> {

    override fun onException(e: Exception?, model: String?) {
        holder.setImageSource(holder.context.resources.getDimensionPixelSize(R.dimen.msg_image_default_width),
                holder.context.resources.getDimensionPixelSize(R.dimen.msg_image_default_height),
                R.drawable.bg_image_load_failed, false, message.senderId == getUserId()!!)
    }

    override fun onResourceReady(model: String?, resource: BitmapFactory.Options) {
        // outWidth and outHeight come from the decoded options, so the holder gets the image's
        // real pixel size.
        holder.setImageSource(resource!!.outWidth, resource.outHeight, imageUrl, payload.isGif(),
                message.senderId == getUserId()!!)
    }
}
