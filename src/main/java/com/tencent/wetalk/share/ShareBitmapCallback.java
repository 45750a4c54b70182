/*
 * Glide target that receives a loaded bitmap for sharing. It stores the bitmap on the share
 * content, then hands that content and the stored flag to the activity's share helper.
 */
package com.tencent.wetalk.share;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.ShareContent;
import com.bumptech.glide.request.animation.GlideAnimation;

public final class ShareBitmapCallback extends SimpleTarget<Bitmap> {
    final ShareActivity activity;
    final ShareContent imageHolder;
    final boolean shareAfterLoad;

    ShareBitmapCallback(ShareActivity activity, ShareContent imageHolder, boolean shareAfterLoad) {
        this.activity = activity;
        this.imageHolder = imageHolder;
        this.shareAfterLoad = shareAfterLoad;
    }

    @Override
    public void a(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        // A null bitmap skips the assignment, but the share still runs with whatever image the
        // holder already had.
        if (bitmap != null) {
            imageHolder.setBitmap(bitmap);
        }
        ShareActivity.access$getShareHelper$p(activity).share(imageHolder, shareAfterLoad);
    }
}
