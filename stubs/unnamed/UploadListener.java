// Stand-in for the maker's video-upload SDK (package lost in the sources): hears an upload's progress and its end.
package unnamed;

public interface UploadListener {
    void onProgress(long current, long total);

    void onComplete(UploadResponse result);
}
