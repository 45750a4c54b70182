/*
 * Cancel-button handler that only dismisses the dialog. One stateless INSTANCE is shared, and
 * nothing is removed here.
 */
package com.tencent.wetalk.minepage;

import android.content.DialogInterface;

final class RemoveUserCancelListener implements DialogInterface.OnClickListener {

    public final static RemoveUserCancelListener INSTANCE = new RemoveUserCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
