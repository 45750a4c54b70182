/*
 * Dialog click listener that tells the WebView SSL error handler to proceed with loading,
 * whichever button produced the click.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslProceedListener implements DialogInterface.OnClickListener {
    final LoginDialog.SslErrorRequest dialogOwner;
    final SslErrorHandler handler;

    SslProceedListener(LoginDialog.SslErrorRequest owner, SslErrorHandler h) {
        dialogOwner = owner;
        handler = h;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }
}
