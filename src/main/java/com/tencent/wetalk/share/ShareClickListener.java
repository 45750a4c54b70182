/*
 * Click handler that asks the share activity for a link URL, passing false and a LinkUrlCallback
 * that holds this listener and the clicked view.
 */
package com.tencent.wetalk.share;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.requestLinkUrl(false, new LinkUrlCallback(this, view));
    }
}
