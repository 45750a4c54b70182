// Stand-in for the maker's video-upload SDK (package lost in the sources). No video cloud is reachable
// here: a readable file is uploaded, off the main thread, to the app's server (the stand-in that keeps and
// serves the chat's pictures), and its cover with it when the task names a readable one; the listener then
// hears full progress and code 0 with the video's served address as sign, the cover's as upload url and the
// file's name as id, or -1 when an upload failed. A missing file or signature is refused at once with -1.
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.wetalk.settings.PicUploadHelper;

import java.io.File;

public class VideoUploadClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UploadListener listener;

    public VideoUploadClient(Context context, String customId) {
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /** 0 when the upload started (the listener then hears its end), else the error code. */
    public int publish(VideoUploadTask task) {
        if (TextUtils.isEmpty(task.signature)) return -1;
        final File video = task.sourceUrl == null ? null : new File(task.sourceUrl);
        if (video == null || !video.isFile()) return -1;
        final File cover = task.localPath == null ? null : new File(task.localPath);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final UploadResponse response = new UploadResponse();
                try {
                    response.sign = PicUploadHelper.INSTANCE.uploadImageSync(video.getPath(), video.getName()).url;
                    if (cover != null && cover.isFile()) {
                        response.uploadUrl = PicUploadHelper.INSTANCE.uploadImageSync(cover.getPath(), cover.getName()).url;
                    }
                    response.fileId = video.getName();
                } catch (Exception e) {
                    response.code = -1;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        if (response.code == 0) listener.onProgress(video.length(), video.length());
                        listener.onComplete(response);
                    }
                });
            }
        });
        return 0;
    }
}
