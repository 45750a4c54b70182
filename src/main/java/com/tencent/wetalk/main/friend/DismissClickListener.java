/*
 * Shared dialog button handler whose only action is to dismiss the dialog; one stateless instance
 * serves every dialog.
 */
package com.tencent.wetalk.main.friend;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
