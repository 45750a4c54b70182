package com.tencent.wetalk.share;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import com.tencent.wetalk.imageloader.ImageLoader;

/**
 * Bridges the loader callback to a suspended caller. Success resumes with the bitmap; failure
 * resumes with null instead of throwing.
 */
public final class BitmapLoadCallback implements ImageLoader.RequestListener<String,Bitmap> {

    @Override
    public void onResourceReady(String url , Bitmap response){
        continuation.resumeWith(response);
    }

    @Override
    public void onException(Exception e, String url){
        continuation.resumeWith(null);
    }

    BitmapLoadCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    final Continuation continuation;
}
