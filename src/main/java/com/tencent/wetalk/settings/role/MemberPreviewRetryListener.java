/*
 * Retries the first member page of a RoleMemberPreviewController when tapped; the controller
 * ignores the retry while a load is still marked as running.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

final class MemberPreviewRetryListener implements View.OnClickListener {
    final RoleMemberPreviewController controller;

    @Override
    public final void onClick(View it) {
        RoleMemberPreviewController.loadFirstPageOf(this.controller);
    }

    MemberPreviewRetryListener(RoleMemberPreviewController controller) {
        this.controller = controller;
    }
}
