package unnamed;

/**
 * Told the outcome of a share: the platform id ("QQ" or "WX") and its code (0 done, 1 cancelled,
 * 2 app not installed, below 0 an error).
 */
public interface ShareContentHandler {
    void onShareResult(String id, int code);
}
