/*
 * Acts once when the network comes back: on connect it asks WGAuthManager to refresh the SSO
 * license, schedules AuthRefreshTask, then detaches itself from NetStateReceiver; disconnects are
 * ignored.
 */
package unnamed;

import android.content.Context;

import com.tencent.wglogin.authsuite.util.NetStateReceiver;
import com.tencent.wglogin.authsuite.util.NetStateListener;
import com.tencent.wglogin.wgauth.WGAuthManager;

final class AuthStateListener implements NetStateListener {
    final Context context;

    AuthStateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnected() {
        WGAuthManager.getInstance().autoRefreshSsoLicense();
        AuthRefreshTask refreshTask = new AuthRefreshTask(this);
        // The same task is posted at 3 and 6 seconds, so it runs twice.
        MainHandler.handler.postDelayed(refreshTask, 3000L);
        MainHandler.handler.postDelayed(refreshTask, 6000L);
        // After this, later connects no longer reach this listener.
        NetStateReceiver.removeListener(this);
        NetStateReceiver.unregister(this.context);
    }
}
