/*
 * Runnable that hides the progress indicator on the CreateMomentActivity reached through its
 * enclosing publish callback chain.
 */
package com.tencent.wetalk.minepage.moment.create;

final class HideProgressTask implements Runnable {
    final CreateMomentActivity$publishMoment$1$2 outer;

    @Override
    public final void run() {
        this.outer.this$0.this$0.hideProgress();
    }

    HideProgressTask(CreateMomentActivity$publishMoment$1$2 outer) {
        this.outer = outer;
    }
}
