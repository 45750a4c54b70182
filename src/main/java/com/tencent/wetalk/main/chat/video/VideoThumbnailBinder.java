/*
 * Feeds the result of loading a video message's thumbnail into its view holder. On success it
 * passes the decoded bounds' width and height with the image path; on failure it uses default
 * dimension resources and a default video drawable instead. In both cases the holder is told
 * whether the message's sender is the current user.
 */
package com.tencent.wetalk.main.chat.video;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.AppCore;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;

/**
 * 视频
 */
public final class VideoThumbnailBinder implements ImageLoader.RequestListener<String, BitmapFactory. Options> {
    @Override
    public void onResourceReady(String key, BitmapFactory.Options options) {
        VideoMsgViewHolder targetHolder = this.holder;
        // Null options throw a NullPointerException, and the holder is not updated.
        if (options != null) {
            int width = options.outWidth;
            int height = options.outHeight;
            // The decoded bitmap's own size is used, so a 640x360 thumbnail gives 640 and 360 to
            // the holder.
            targetHolder.setImageSource(width, height, this.imagePath, AppCore.getAccountStore().isCurrentUser(this.senderInfo.senderId));
        } else {
            Intrinsics.throwNpe();
        }

    }

    @Override
    public void onException(Exception ex, String key) {
        VideoMsgViewHolder targetHolder = this.holder;
        VideoMsgViewHolder contextHolder = this.holder;
        // Both dimensions come from the same holder's context, so the two Resources lookups return
        // the same resources.
        Resources widthResources = contextHolder.getContext().getResources();
        contextHolder = this.holder;
        Resources heightResources = contextHolder.getContext().getResources();
        targetHolder.setImageSource(widthResources.getDimensionPixelSize(R.dimen.msg_image_default_width), heightResources.getDimensionPixelSize(R.dimen.msg_image_default_height), R.drawable.bg_default_video, AppCore.getAccountStore().isCurrentUser(this.senderInfo.senderId));
    }

    VideoThumbnailBinder(String imagePath, VideoMsgViewHolder holder, VideoMessagePayload payload, LMMessage senderInfo) {
        this.imagePath = imagePath;
        this.holder = holder;
        this.payload = payload;
        this.senderInfo = senderInfo;
    }

  final String imagePath;
  final VideoMsgViewHolder holder;
  final VideoMessagePayload payload;
  final LMMessage senderInfo;
}
