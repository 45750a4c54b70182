/*
 * Lazily reads the starting media position from the activity's launching intent extra
 * "init_media_position", defaulting to 0 when absent.
 */
package com.tencent.wetalk.main.chat.image;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InitialPositionProvider extends Lambda implements Function0 {
    final AlbumPreviewActivity activity;

    @Override
    public Object invoke() {
        return getInitialPosition();
    }

    public final int getInitialPosition() {
        return this.activity.getIntent().getIntExtra("init_media_position", 0);
    }

    InitialPositionProvider(AlbumPreviewActivity activity) {
        super(0);
        this.activity = activity;
    }
}
