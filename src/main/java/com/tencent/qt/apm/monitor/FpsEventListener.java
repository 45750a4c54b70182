/*
 * Bridges EventHub events into FPS uploading: each non-empty event string is queued in
 * FpsUploadQueue for batched writing, then passed to the monitor's report listener if one is set.
 */
package com.tencent.qt.apm.monitor;

import unnamed.EventHub;

class FpsEventListener implements EventHub.EventListener {


    final FpsMonitor monitor;

    FpsEventListener(FpsMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onEvent(String data, String extra) {
        if (data == null || data.isEmpty()) {
            return;
        }
        FpsMonitor.FpsUploadQueue.getInstance().enqueue(data);

        if (monitor.listener != null) {
            monitor.listener.onReport(data);
        }

    }
}
