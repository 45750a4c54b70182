package unnamed;

import com.tencent.wglogin.wgauth.WGAuthManager;

/** Asks the auth manager once more to refresh the sign-in licence, after the network came back. */
final class AuthRefreshTask implements Runnable {
    final AuthStateListener owner;

    AuthRefreshTask(AuthStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WGAuthManager.getInstance().autoRefreshSsoLicense();
    }
}
