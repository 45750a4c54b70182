package unnamed;

import com.tencent.wglogin.datastruct.AuthType;

/**
 * The IM session's process-wide settings: app ids, the signed-in user and how they signed in.
 */
public class ImConstants {
    public static int wgAppId;
    public static int clientType;
    public static int appId;
    public static int platform;
    public static String appKey;
    public static String userId = "";
    public static AuthType authType;
    public static Object session;
}
