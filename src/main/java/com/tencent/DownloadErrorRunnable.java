/*
 * Carries an error code and message to a DownloadFileCallback so that its onError can run later as
 * a posted task instead of inside the native callback.
 */
package com.tencent;

final class DownloadErrorRunnable implements Runnable {
    private DownloadFileCallback callback;
    private int errorCode;
    private String message;

    DownloadErrorRunnable(DownloadFileCallback callback, int errorCode, String message) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        this.callback.onError(this.errorCode, this.message);
    }
}
