/*
 * Lazy supplier of the URL of the picture to preview, read from the launching intent under the
 * same key as KEY_SRC_PIC_URL; it returns null when that extra is absent.
 */
package com.tencent.wetalk.minepage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SrcPicUrlProvider extends Lambda<String> implements Function0<String> {
    @Override
    public final String invoke() {
        return activity.getIntent().getStringExtra("src_pic_url");
    }

    SrcPicUrlProvider(PreviewActivity previewActivity) {
        super(0);
        activity = previewActivity;
    }

    final PreviewActivity activity;
}
