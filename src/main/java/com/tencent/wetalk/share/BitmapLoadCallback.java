/*
 * Bridges an ImageLoader callback to a suspended coroutine. A loaded Bitmap resumes the stored
 * continuation with that bitmap. A failure resumes it with null and ignores the error drawable, so
 * the waiting code receives null rather than an exception.
 */
package com.tencent.wetalk.share;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import com.tencent.wetalk.imageloader.ImageLoader;

public final class BitmapLoadCallback extends ImageLoader.LoadTarget<Bitmap> {

    @Override
    public void onDone(Bitmap response){
        continuation.resumeWith(response);
    }

    @Override
    public void onFail(android.graphics.drawable.Drawable errDrawable){
        continuation.resumeWith(null);
    }

    BitmapLoadCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    final Continuation continuation;
}
