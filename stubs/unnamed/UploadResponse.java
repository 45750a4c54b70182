// Stand-in for the maker's video-upload SDK (package lost in the sources): how an upload ended.
package unnamed;

public class UploadResponse {
    public int code;
    public String sign;
    public String uploadUrl;
    public String fileId;
}
