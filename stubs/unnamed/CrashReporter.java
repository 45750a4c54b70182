// Stand-in for the crash-report SDK (package lost in the sources, so it stands in `unnamed`): plain stand-in,
// it keeps what it is given and reports nothing.
package unnamed;

import android.content.Context;

public final class CrashReporter {
    private static AppMeta appMeta;
    private static LoginBridge callback;
    private static ClientMeta clientMeta;
    private static String userId;

    private CrashReporter() {
    }

    public static void setAppMeta(Context context, AppMeta meta) {
        appMeta = meta;
    }

    public static void setup(Context context, LoginBridge crashCallback, Object upload, ClientMeta meta, Object extra) {
        callback = crashCallback;
        clientMeta = meta;
    }

    public static void start(Context context, String crashDir, boolean isRelease) {
    }

    public static void setUserId(Context context, String id) {
        userId = id;
    }
}
