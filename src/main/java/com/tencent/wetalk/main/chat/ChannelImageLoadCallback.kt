/*
 * Image loader listener that sends an image message once an image at a URL has loaded, carrying
 * that URL and the decoded size, and shows a network error alert if loading fails.
 */
package com.tencent.wetalk.main.chat

import android.graphics.BitmapFactory
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.image.ImageMessagePayload

internal class ChannelImageLoadCallback(private val chatFragment: BaseChatFragment<*>) : ImageLoader.RequestListener<String, BitmapFactory.Options> {
    override fun onResourceReady(url: String?, options: BitmapFactory.Options) {
        val payload = ImageMessagePayload()
        payload.downloadUrl = url!!
        // The size comes from the BitmapFactory options the loader filled in, so outWidth 640 and
        // outHeight 480 give a 640x480 payload.
        payload.width = options!!.outWidth
        payload.height = options.outHeight
        val result = chatFragment.requireChatViewModel().sendMessage(payload)

        chatFragment.observeMessageResource(result)
    }

    override fun onException(e: Exception?, url: String?) {
        AlertHelper.show(chatFragment.getString(R.string.network_error))
    }
}
