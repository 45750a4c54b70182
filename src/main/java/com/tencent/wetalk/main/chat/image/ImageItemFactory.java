/*
 * Lazy factory for the viewer dialog's image item. Network pictures get a ProportionalImage, which
 * loads a thumbnail URL and supports the original. Other pictures get a FullSizeImage, which loads
 * the base URL.
 */
package com.tencent.wetalk.main.chat.image;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageItemFactory extends Lambda<ImageItemBase> implements Function0<ImageItemBase> {
    final ImageViewerDialog dialog;

    @Override
    public final ImageItemBase invoke() {
        return ImageViewerDialog.isNetPicOf(this.dialog) ? (ImageItemBase)(new ProportionalImage()) : (ImageItemBase)(new FullSizeImage());
    }

    ImageItemFactory(ImageViewerDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

}
