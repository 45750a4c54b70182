/*
 * Click handler shared by both alert buttons. It maps the tapped view's id to the dialog's
 * positive or negative listener and the matching DialogInterface button constant, then calls that
 * listener with the dialog.
 */
package com.tencent.wetalk.core.alert;

import android.content.DialogInterface;
import android.view.View;

import com.tencent.wetalk.ViewIds;

class AlertButtonClickListener implements View.OnClickListener{

    final AlertBuilder.Alert dialog;

    AlertButtonClickListener(AlertBuilder.Alert dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogInterface.OnClickListener listener = null;
        // Views with any other id leave listener null, so nothing is called.
        int which = 0;
        if (view.getId() == ViewIds.button_positive) {
            listener = dialog.positiveListener;
            which = DialogInterface.BUTTON_POSITIVE;
        } else if (view.getId() == ViewIds.button_negative) {
            listener = dialog.negativeListener;
            which = DialogInterface.BUTTON_NEGATIVE;
        }
        if (listener != null) {
            // self() passes the Alert as the DialogInterface argument.
            listener.onClick(dialog.self(), which);
        }
    }
}
