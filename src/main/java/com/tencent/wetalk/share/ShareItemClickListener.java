/*
 * Click handler bound to one share target: each click passes the held dialog and that target to
 * ShareDialog's static startShareFor.
 */
package com.tencent.wetalk.share;

import android.view.View;

final class ShareItemClickListener implements View.OnClickListener {
    final ShareDialog popup;
    final ShareTarget shareType;

    ShareItemClickListener(ShareDialog popup, ShareTarget shareType) {
        this.popup = popup;
        this.shareType = shareType;
    }

    @Override
    public final void onClick(View it) {
        ShareDialog.startShareFor(this.popup, this.shareType);
    }
}
