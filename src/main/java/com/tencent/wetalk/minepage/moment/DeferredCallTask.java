/*
 * Runnable that, when run, passes its stored dialog to MomentInputDialog.performPendingAction, so
 * that call can be handed off and run later.
 */
package com.tencent.wetalk.minepage.moment;

final class DeferredCallTask implements Runnable {
    final MomentInputDialog popup;

    @Override
    public final void run() {
        MomentInputDialog.performPendingAction(this.popup);
    }

    DeferredCallTask(MomentInputDialog momentPopup) {
        this.popup = momentPopup;
    }
}
