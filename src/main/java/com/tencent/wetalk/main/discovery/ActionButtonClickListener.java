/*
 * Forwards a click on the discovery action button to whatever retry callback the state controller
 * holds at that moment.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

final class ActionButtonClickListener implements View.OnClickListener {
    final DiscoveryStateController owner;

    @Override
    public final void onClick(View view) {
        DiscoveryStateController.RetryCallback retryCallback = this.owner.getRetryCallback();
        // The callback is fetched on each click and may be unset; in that case the click does
        // nothing.
        if (retryCallback != null) {
            retryCallback.onRetry();
        }
    }

    ActionButtonClickListener(DiscoveryStateController discoveryStateController) {
        this.owner = discoveryStateController;
    }
}
