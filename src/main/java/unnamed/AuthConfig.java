package unnamed;

/**
 * The app id, client type and SDK version the auth manager was set up with.
 */
public class AuthConfig {
    public static int appId;
    public static int clientType;
    public static String sdkVersion;
}
