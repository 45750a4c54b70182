/*
 * Dialog dismiss listener that calls JniInterface.clearAllPWD when JniInterface.a is set. Any
 * exception raised there is swallowed, so the dismissal itself is not disturbed.
 */
package unnamed;

import android.content.DialogInterface;

import com.tencent.open.web.security.JniInterface;

class PasswordClearListener implements DialogInterface.OnDismissListener {
    final DialogHost owner;

    PasswordClearListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            if (JniInterface.a) {
                JniInterface.clearAllPWD();
            }
        } catch (Exception e) {
        }
    }
}
