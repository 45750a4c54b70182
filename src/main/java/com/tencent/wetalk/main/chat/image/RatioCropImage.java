/*
 * Image variant that sizes the image to the screen width and crops long images to a fixed
 * height-to-width ratio. getUrl picks one of four URLs: a top-anchored crop for long images, the
 * plain base URL for narrow, tall images, a thumbnail when the image is no wider than the screen,
 * or a proportional crop for wide images. isCompressible and isValid use the same long-image and
 * narrow-tall tests.
 */
package com.tencent.wetalk.main.chat.image;

import com.tencent.wetalk.core.CoreApplication;

import unnamed.DisplayUtils;

public final class RatioCropImage extends ImageItemBase {

    private final int screenWidth;

    private final float ratio;

    @Override
    public boolean isValid() {
        return this.isGif() || !this.isCompressible();
    }

    @Override
    public String getUrl() {
        String url;
        // The crop width never exceeds the screen width; e.g. a 1500px-wide image on a 1080px
        // screen gives side 1080.
        int side = Math.min(this.getInfo().getWidth(), this.screenWidth);
        // Long images keep only the top part: with side 1080 and ratio 1.5 the URL gets
        // crop/1080x1620 followed by the NORTH gravity value.
        if(this.isLongImage()) {
            String baseUrl = this.getBaseUrl();
            int cropHeight = (int)((float)side * this.ratio);
            String crop = "?imageMogr2/crop/" + side + "x" + cropHeight;
            baseUrl = baseUrl + crop;
            String gravityValue = Gravity.NORTH.getValue();
            url = baseUrl + gravityValue;
        } else if(this.getPreferences()) {
            url = this.getBaseUrl();
        } else if(side == this.getInfo().getWidth()) {
            url = this.getThumbnailUrl(50);
        } else {
            // Keeps the aspect ratio using integer division: a 2160x1440 image on a 1080px screen
            // gives 1440*1080/2160 = 720, so crop/1080x720.
            int cropHeight = this.getInfo().getHeight() * side / this.getInfo().getWidth();
            String baseUrl = this.getBaseUrl();
            String crop = "?imageMogr2/crop/" + side + "x" + cropHeight;
            url = baseUrl + crop;
        }

        return url;
    }

    @Override
    public boolean isCompressible() {
        return this.isLongImage() || this.getPreferences() || super.isCompressible();
    }

    /**
     * True for narrow, tall images: width below 200px and height at least 3x the width.
     */
    public final boolean getPreferences() {
        return this.getInfo().getWidth() < 200 && this.getInfo().getHeight() >= 3 * this.getInfo().getWidth();
    }

    /**
     * Screen width is captured once here, so later rotation does not change the crop size.
     */
    public RatioCropImage(float ratio) {
        this.ratio = ratio;
        this.screenWidth = DisplayUtils.getScreenWidth(CoreApplication.get());
    }

}
