/*
 * Image variant that builds a square crop URL whose side is capped at a fifth of the screen width;
 * only GIFs count as valid.
 */
package com.tencent.wetalk.main.chat.image;

import com.tencent.wetalk.core.CoreApplication;

import unnamed.DisplayUtils;

public final class ThumbnailImage extends ImageItemBase {

    private final int maxSize;

    @Override
    public boolean isValid() {
        return this.isGif();
    }

    @Override
    public String getUrl() {
        String url;
        // Uses the smaller image dimension, capped at maxSize; e.g. 600x400 with maxSize 216 gives
        // 216. When a dimension is 0 or negative, maxSize is used on its own.
        int size = Math.min(this.getInfo().getWidth(), this.getInfo().getHeight());
        if(size > 0) {
            size = Math.min(size, this.maxSize);
        } else {
            size = this.maxSize;
        }

        String baseUrl = this.getBaseUrl();
        String crop = "?imageMogr2/crop/" + size + "x" + size;
        url = baseUrl + crop;
        return url;
    }

    public ThumbnailImage() {
        this.maxSize = DisplayUtils.getScreenWidth(CoreApplication.get()) / 5;
    }

}
