/*
 * Mutable holder for one share's title, summary, image, link and status, with no logic.
 */
package unnamed;

public final class ShareInfo {
    public String title;
    public String summary;
    public String imageUrl;
    public int status;
    public String targetUrl;
}
