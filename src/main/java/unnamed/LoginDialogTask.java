/*
 * Runnable that opens login UI for a LoginHost. If JniInterface.a is true, it shows a LoginDialog
 * built from the host's params, listener and app id. Otherwise it logs and shows a DownloadDialog.
 * Either dialog is shown only while the activity is not finishing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.tencent.open.web.security.JniInterface;

class LoginDialogTask implements Runnable {
    final LoginHost owner;
    final Activity activity;

    LoginDialogTask(LoginHost loginHost, Activity activity) {
        this.owner = loginHost;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (JniInterface.a) {
            Dialog mLoginDialog = new LoginDialog(this.activity, "action_login", this.owner.params, this.owner.listener, this.owner.config.appId);
            // The dialog is constructed before this check, so when the activity is finishing it is
            // built but never shown.
            if (!this.activity.isFinishing()) {
                mLoginDialog.show();
                return;
            }
            return;
        }
        Log2.debug("openSDK_LOG.AuthAgent", "OpenUi, secure so load failed, goto download QQ.");
        Dialog mLoginDialog2 = new DownloadDialog(this.activity, "", this.owner.config.getString(""), null, this.owner.config.appId);
        if (!this.activity.isFinishing()) {
            mLoginDialog2.show();
        }
    }
}
