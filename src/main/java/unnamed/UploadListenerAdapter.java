/*
 * Relays video upload events to the uploader's handler as posted tasks, and keeps its uploading
 * flag and current upload in step. Progress sets the flag, while success and failure clear both
 * the flag and the current upload. These fields change on the calling thread right after posting,
 * even when there is no handler, so a posted task can run after they have already changed.
 */
package unnamed;

import com.tencent.wetalk.core.videoupload.impl.VideoUploadListener;

class UploadListenerAdapter implements VideoUploadListener {

    final UploadController uploader;

    UploadListenerAdapter(UploadController uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(String remote_url, String fileId, String md5) {
        if (uploader.handler != null) {
            uploader.handler.post(new SuccessDispatchTask(this, remote_url, fileId, md5));
        }

        uploader.uploading = false;
        uploader.currentUpload = null;
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {
        if (uploader.handler != null) {
            uploader.handler.post(new ProgressDispatchTask(this, currentSize, totalSize));
        }

        uploader.uploading = true;
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (uploader.handler != null) {
            uploader.handler.post(new CallbackDispatchTask(this, errorCode, msg));
        }

        uploader.uploading = false;
        uploader.currentUpload = null;
    }
}
