package unnamed;

import java.io.Closeable;

/**
 * Closes a resource, ignoring a null one and any failure to close.
 */
public final class CloseUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
