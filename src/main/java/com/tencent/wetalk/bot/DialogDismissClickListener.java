/*
 * Button handler for the remove-bot dialog. It closes the dialog and then asks BotInfoActivity to
 * reload the bot's details; the button index is ignored.
 */
package com.tencent.wetalk.bot;

import android.content.DialogInterface;

final class DialogDismissClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final RemoveBotDialogHandler handler;

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        // The dialog is dismissed before the refresh starts.
        handler.activity.refreshBotInfo();
    }

    DialogDismissClickListener(RemoveBotDialogHandler removebotdialoghandler)
    {
        handler = removebotdialoghandler;
    }
}
