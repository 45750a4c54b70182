package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.wglogin.wgaccess.WGAccessInstance;

/**
 * Starts the WG access channel for the app and owns the main-thread handler that the login
 * code posts its delayed auth refreshes to.
 */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    /**
     * Binds the access service under the channel name "main" with the debug flag and server URL.
     * A null channel name falls back to "main".
     */
    public static void init(Context context, boolean isDebug, String channelName, boolean unused, String serverUrl) {
        Application app = (Application) context.getApplicationContext();
        WGAccessInstance.getInstance().initialize(app, channelName != null ? channelName : "main", isDebug, serverUrl);
    }

    /** Drops the refreshes still pending from the last session. */
    public static void reset() {
        handler.removeCallbacksAndMessages(null);
    }
}
