/*
 * Runnable that shows the soft keyboard on CreateMomentActivity, so the call can be handed off and
 * run later.
 */
package com.tencent.wetalk.minepage.moment.create;

final class ShowOptionsTask implements Runnable {
    final CreateMomentActivity activity;

    @Override
    public final void run() {
        this.activity.showKeyboard();
    }

    ShowOptionsTask(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
