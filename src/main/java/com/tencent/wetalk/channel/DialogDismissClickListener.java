/*
 * Stateless click listener that dismisses whichever dialog reported the click, whatever button was
 * pressed.
 */
package com.tencent.wetalk.channel;

import android.content.DialogInterface;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    /**
     * A single shared instance is enough because it holds no state.
     */
    public static final DialogDismissClickListener INSTANCE = new DialogDismissClickListener();

    DialogDismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
