/*
 * Runnable whose run only calls hideProgress on the held create-notice activity.
 */
package com.tencent.wetalk.notice;

final class HideProgressRunnable implements Runnable {
    final CreateNoticeActivity owner;

    HideProgressRunnable(CreateNoticeActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void run() {
        this.owner.hideProgress();
    }
}
