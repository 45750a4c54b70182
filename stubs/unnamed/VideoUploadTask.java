// Stand-in for the maker's video-upload SDK (package lost in the sources): what to upload, with the server's signature.
package unnamed;

public class VideoUploadTask {
    public String signature;
    /** The video file. */
    public String sourceUrl;
    /** The cover image file. */
    public String localPath;
}
