/*
 * Runs MainActivity's deferred home step: it shows the home fragment now or, if the activity is
 * paused, sets needToShowSkeleton instead.
 */
package com.tencent.wetalk.main;

final class DeferredActionRunnable implements Runnable {
    final MainActivity activity;

    DeferredActionRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (this.activity.isPaused()) {
            this.activity.needToShowSkeleton = true;
        } else {
            this.activity.showHomeFragment();
        }

    }
}
