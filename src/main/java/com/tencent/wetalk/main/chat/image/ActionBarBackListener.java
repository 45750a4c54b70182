/*
 * Forwards the action bar's back-arrow click to the preview activity's own back handling, so both
 * back paths behave the same.
 */
package com.tencent.wetalk.main.chat.image;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class ActionBarBackListener implements SimpleActionBarView.OnBackClickListener {
    final AlbumPreviewActivity activity;

    @Override
    public final void onBackClicked() {
        this.activity.onBackPressed();
    }

    ActionBarBackListener(AlbumPreviewActivity activity) {
        this.activity = activity;
    }
}
