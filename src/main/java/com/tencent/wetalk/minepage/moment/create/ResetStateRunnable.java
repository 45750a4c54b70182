/*
 * Runnable whose only step is the activity's showKeyboard, so that call can be posted to run
 * later.
 */
package com.tencent.wetalk.minepage.moment.create;

final class ResetStateRunnable implements Runnable {
    final CreateMomentActivity activity;

    @Override
    public final void run() {
        this.activity.showKeyboard();
    }

    ResetStateRunnable(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
