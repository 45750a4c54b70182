package unnamed;

/**
 * A permission request that waits for the user's answer: granted, or asked again.
 */
public interface PermissionCallback {
    void onGranted();

    void proceed();
}
