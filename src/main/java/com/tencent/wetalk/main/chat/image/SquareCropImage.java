/*
 * Image variant for grid cells that center-crops a square whose side is a third of the screen
 * width, or smaller if the image is smaller. Images with a non-positive dimension fall back to the
 * thumbnail URL. Every non-GIF image counts as compressible, so only GIFs are valid.
 */
package com.tencent.wetalk.main.chat.image;

import com.tencent.wetalk.core.CoreApplication;

import unnamed.DisplayUtils;

public final class SquareCropImage extends ImageItemBase {

    /**
     * One third of the screen width, computed once when the object is created; e.g. 1080px gives
     * 360.
     */
    private final int cellSize = DisplayUtils.getScreenWidth(CoreApplication.get()) / 3;

    @Override
    public boolean isValid() {
        return this.isGif() || !this.isCompressible();
    }

    @Override
    public String getUrl() {
        String url;
        // Side is the smallest of width, height and cell size: an 800x300 image with a 360 cell
        // gives 300, so crop/300x300 centered.
        int side = Math.min(Math.min(this.getInfo().getWidth(), this.getInfo().getHeight()), this.cellSize);
        if(side > 0) {
            String baseUrl = this.getBaseUrl();
            String crop = "?imageMogr2/crop/" + side + "x" + side;
            url = baseUrl + crop;
            String gravityValue = Gravity.CENTER.getValue();
            url += gravityValue;
        } else {
            url = this.getThumbnailUrl(50);
        }

        return url;
    }

    @Override
    public boolean isCompressible() {
        return !this.isGif();
    }

}
