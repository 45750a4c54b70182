/*
 * Shared, stateless dialog button handler that closes whichever dialog fired the click; one
 * instance serves all.
 */
package com.tencent.wetalk.settings;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
