package unnamed;

import android.os.AsyncTask;

/**
 * Uploads a message's media off the main thread and hands the uploaded address to its callback.
 */
public abstract class UploadTask {
    private MediaUploadCallback callback;

    /** Uploads the file at the path and returns its address; throws when the upload fails. */
    public abstract String doUpload(String path);

    public void setCallback(MediaUploadCallback callback) {
        this.callback = callback;
    }

    public void start(final String path) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String url;
                try {
                    url = doUpload(path);
                } catch (Exception e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onUploaded(url, path);
            }
        });
    }
}
