/*
 * Image-loader listener that sizes a chat image message's view holder once the image is ready or
 * has failed. On success it passes the decoded width and height, the URL and the GIF flag. On
 * failure it uses default dimension resources and a load-failed drawable. Both paths compare the
 * message sender with the current user id, so the holder can tell outgoing from incoming messages.
 */
package com.tencent.wetalk.main.chat.image;

import android.graphics.BitmapFactory;

import com.tencent.wetalk.R;
import com.tencent.wetalk.app.AppInfoKt;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;

public final class ImageLoadCallback implements ImageLoader.RequestListener<String, BitmapFactory.Options> {

    final ImageMsgViewHolder holder;

    final String imageUrl;

    final ImageMessagePayload payload;

    final LMMessage message;

    @Override
    public void onResourceReady(String result, BitmapFactory.Options data) {
        ImageMsgViewHolder viewHolder = this.holder;
        BitmapFactory.Options options = data;
        // Ready-state options are required; null throws rather than falling back to the default
        // size used on failure.
        if(data == null) {
            Intrinsics.throwNpe();
        }

        // Only the outWidth/outHeight bounds of the options are used, so a bounds-only decode is
        // enough for sizing.
        viewHolder.setImageSource(options.outWidth, data.outHeight, this.imageUrl, this.payload.isGif(), Intrinsics.areEqual(this.message.senderId, AppInfoKt.getUserId()));
    }

    @Override
    public void onException(Exception ex, String image) {
        // The failure path ignores the exception and passes false for the GIF flag even when the
        // payload is a GIF, since only the placeholder drawable is shown.
        this.holder.setImageSource(this.holder.getContext().getResources().getDimensionPixelSize(R.dimen.msg_image_default_width), this.holder.getContext().getResources().getDimensionPixelSize(R.dimen.msg_image_default_height), R.drawable.bg_image_load_failed, false, Intrinsics.areEqual(this.message.senderId, AppInfoKt.getUserId()));
    }

    ImageLoadCallback(ImageMsgViewHolder holder, String imageUrl, ImageMessagePayload payload, LMMessage message) {
        this.holder = holder;
        this.imageUrl = imageUrl;
        this.payload = payload;
        this.message = message;
    }

}
