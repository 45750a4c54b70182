/*
 * Image variant that loads a thumbnail URL and supports the original. It is valid when the image
 * is a GIF, has been viewed, or is not compressible.
 */
package com.tencent.wetalk.main.chat.image;

public final class ProportionalImage extends ImageItemBase {

    @Override
    public boolean isValid() {
        return this.isGif() || this.isViewed() || !this.isCompressible();
    }

    @Override
    public String getUrl() {
        return this.getThumbnailUrl(50);
    }

    @Override
    public boolean supportsOriginal() {
        return true;
    }

}
