// Stand-in for the crash-report SDK's monitor (package lost in the sources): plain stand-in, it watches nothing.
package unnamed;

import android.content.Context;

public final class CrashMonitor {
    private CrashMonitor() {
    }

    public static void start(Context context) {
    }
}
