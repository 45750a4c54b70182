/*
 * Relays the preview's selected/total counts to the activity, which updates its page indicator.
 */
package com.tencent.wetalk.main.chat.image;

import unnamed.OnSizeChangedListener;

public final class PreviewProgressListener implements OnSizeChangedListener {
    final AlbumPreviewActivity activity;

    @Override
    public void onSizeChanged(int selected, int total) {
        this.activity.updateSelectedPage(selected, total);
    }

    PreviewProgressListener(AlbumPreviewActivity activity) {
        this.activity = activity;
    }
}
