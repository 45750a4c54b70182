/*
 * Dialog button handler that only dismisses the dialog. The single shared INSTANCE holds no state,
 * so any dialog can reuse it.
 */
package com.tencent.wetalk.minepage;

import android.content.DialogInterface;

final class GenericDismissListener implements DialogInterface.OnClickListener {

    public final static GenericDismissListener INSTANCE = new GenericDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
