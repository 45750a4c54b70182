/*
 * Runs on the scroll-reset thread once scrolling has been quiet for the reset delay: it clears the
 * scrolling flag, then reports the drops gathered during the scroll.
 */
package com.tencent.qt.apm.monitor;

class ScrollResetTask implements Runnable {

    final FrameDropMonitor.ScrollResetHelper helper;

    ScrollResetTask(FrameDropMonitor.ScrollResetHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        FrameDropMonitor.getInstance().scrolling = false;
        FrameDropMonitor.getInstance().reportFps();
    }
}
