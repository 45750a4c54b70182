package unnamed;

import java.io.Closeable;

/**
 * Closes a stream, ignoring a null one and any failure to close.
 */
public final class StreamUtils {
    public static void closeSafely(Closeable stream) {
        CloseUtils.closeQuietly(stream);
    }
}
