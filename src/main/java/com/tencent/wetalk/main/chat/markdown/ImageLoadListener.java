/*
 * Receives the outcome of one markdown image fetch started by MarkdownImageLoader.b. On either
 * outcome it removes the destination from the loader's pending map, then passes a drawable to
 * updateResult: the fetched image on success, or bg_image_load_failed on failure.
 */
package com.tencent.wetalk.main.chat.markdown;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.tencent.wetalk.R;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import io.noties.markwon.image.AsyncDrawable;

public final class ImageLoadListener implements ImageLoader.RequestListener<String, Drawable> {

    /**
     * Holds the loader, the destination key and the target drawable, so the callback can clear the
     * right pending entry and fill the right placeholder.
     */
    final MarkdownRenderer.MarkdownImageLoader loader;
    final String destination;
    final AsyncDrawable drawable;

    ImageLoadListener(MarkdownRenderer.MarkdownImageLoader loader, String destination, AsyncDrawable drawable) {
        this.loader = loader;
        this.destination = destination;
        this.drawable = drawable;
    }

    @Override
    public void onResourceReady(String key, Drawable drawable) {
        // The pending entry is removed first, so a later cancel for this destination no longer
        // reaches a request that has finished.
        MarkdownRenderer.MarkdownImageLoader.getPendingRequests(this.loader).remove(this.destination);
        MarkdownRenderer.MarkdownImageLoader imageLoader = this.loader;
        AsyncDrawable target = this.drawable;
        // A null resource throws a NullPointerException instead of updating the target.
        if (drawable != null) {
            imageLoader.updateResult(target, drawable);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onException(Exception exc, String key) {
        MarkdownRenderer.MarkdownImageLoader.getPendingRequests(this.loader).remove(this.destination);
        MarkdownRenderer.MarkdownImageLoader imageLoader = this.loader;
        AsyncDrawable target = this.drawable;
        // The failure image is loaded from the loader's context; if it resolves to null, the
        // listener throws as on success.
        Drawable drawable = ContextCompat.getDrawable(MarkdownRenderer.MarkdownImageLoader.getContext(imageLoader), R.drawable.bg_image_load_failed);
        if (drawable != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) drawable, "ContextCompat.getDrawabl\u2026                      )!!");
            imageLoader.updateResult(target, drawable);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
