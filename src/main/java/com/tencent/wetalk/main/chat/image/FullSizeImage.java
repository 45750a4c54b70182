/*
 * Image variant that always uses the unmodified base URL, counts as valid without any check and
 * reports no separate original-image option.
 */
package com.tencent.wetalk.main.chat.image;

public final class FullSizeImage extends ImageItemBase {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String getUrl() {
        return this.getBaseUrl();
    }

    @Override
    public boolean supportsOriginal() {
        return false;
    }

}
