/*
 * Image-loader callback that turns a finished download into an outgoing image message. On success
 * it builds a payload from the URL and the decoded dimensions, sends it through the chat view
 * model, and observes the result. On failure it shows a network-error toast.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.LiveData;
import android.graphics.BitmapFactory;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.chat.image.ImageMessagePayload;

import unnamed.CommonToast;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;
import unnamed.Resource;

public final class ImageDownloadCallback implements ImageLoader.RequestListener<String, BitmapFactory.Options> {
    final BaseChatFragment controller;

    @Override
    public void onException(Exception exc, String str) {
        CommonToast.showToast(this.controller.getString(R.string.network_error));
    }

    @Override
    public void onResourceReady(String str, BitmapFactory.Options options) {
        ImageMessagePayload imageMessagePayload = new ImageMessagePayload();
        // A null URL or null options throws a null-pointer exception before anything is sent.
        if (str != null) {
            imageMessagePayload.setDownloadUrl(str);
            if (options != null) {
                // Dimensions come from BitmapFactory decoding; for example, a 1080 by 720 image
                // gives width 1080 and height 720.
                imageMessagePayload.setWidth(options.outWidth);
                imageMessagePayload.setHeight(options.outHeight);
                BaseChatFragment baseChatFragment = this.controller;
                LiveData<Resource<LMMessage>> result = baseChatFragment.requireChatViewModel().sendMessage(imageMessagePayload);
                // Observing the returned LiveData lets the fragment react to the send outcome.
                baseChatFragment.observeMessageResource(result);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    ImageDownloadCallback(BaseChatFragment baseChatFragment) {
        this.controller = baseChatFragment;
    }
}
