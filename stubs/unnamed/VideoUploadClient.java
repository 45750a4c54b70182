// Stand-in for the maker's video-upload SDK (package lost in the sources). No video cloud is reachable
// here: a readable file is "uploaded" in place, so the listener hears full progress and code 0 with the
// file's own address; a missing file or signature is refused at once with a non-zero code.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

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
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onProgress(video.length(), video.length());
                UploadResponse response = new UploadResponse();
                response.uploadUrl = Uri.fromFile(video).toString();
                response.fileId = video.getName();
                listener.onComplete(response);
            }
        });
        return 0;
    }
}
