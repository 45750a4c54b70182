/*
 * Holds a download callback and its file list so that onSuccess can run as a posted task instead
 * of inside the native callback.
 */
package com.tencent;

import java.util.List;

final class DownloadSuccessRunnable implements Runnable {
    private DownloadFileCallback callback;
    private List files;

    DownloadSuccessRunnable(DownloadFileCallback callback, List files) {
        this.callback = callback;
        this.files = files;
    }

    @Override
    public void run() {
        this.callback.onSuccess(files);
    }
}
