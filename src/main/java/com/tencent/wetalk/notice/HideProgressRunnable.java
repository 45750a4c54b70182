package com.tencent.wetalk.notice;

final class HideProgressRunnable implements Runnable {
    final UploadImageCoroutine owner;

    HideProgressRunnable(UploadImageCoroutine uploadImageCoroutine) {
        this.owner = uploadImageCoroutine;
    }

    @Override
    public final void run() {
        // Hides the progress indicator on the activity the upload coroutine belongs to.
        this.owner.activity.activity.hideProgress();
    }
}
