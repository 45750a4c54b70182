/*
 * Click handler for confirming the remove-bot dialog.
 */
package com.tencent.wetalk.bot;

import android.content.DialogInterface;

final class RemoveBotConfirmListener implements DialogInterface.OnClickListener {

    final _showSettingSheet$remove$1 removeAction;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed first, then removeGuildBot runs on the this$0 object held by
        // removeAction.
        dialogInterface.dismiss();
        this.removeAction.this$0.removeGuildBot();
    }

    RemoveBotConfirmListener(_showSettingSheet$remove$1 removeAction) {
        this.removeAction = removeAction;
    }
}
