/*
 * Image request listener for the popup poster: once the image is ready it makes the share button
 * visible, and on failure it does nothing, so the button hidden by BotShareDialogFragment stays
 * hidden. It reaches the button through the fragment's view cache.
 */
package com.tencent.wetalk.main.chat.share;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class PosterLoadListener implements ImageLoader.RequestListener<String, Drawable> {
    final BotShareDialogFragment fragment;

    PosterLoadListener(BotShareDialogFragment botShareDialogFragment) {
        this.fragment = botShareDialogFragment;
    }

    @Override
    public void onResourceReady(String model, Drawable resource) {
        ImageView view = (ImageView) fragment.getCachedView(ViewIds.share_score);
        Intrinsics.checkExpressionValueIsNotNull(view, "share_score");
        ViewProfileExtensionsKt.setVisibleOrGone(view, true);
    }

    @Override
    public void onException(Exception e, String model) {}
}
