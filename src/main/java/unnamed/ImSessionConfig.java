/*
 * Holds mutable static session settings (sender, client type, app id, auth type, context) shared
 * across the process.
 */
package unnamed;

import android.content.Context;

import com.tencent.wglogin.datastruct.AuthType;

public class ImSessionConfig {
    public static String senderId;
    public static int clientType;
    public static int appId;
    public static AuthType authType;
    public static Context context;
}
