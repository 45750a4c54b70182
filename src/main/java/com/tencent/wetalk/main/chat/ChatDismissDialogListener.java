/*
 * Stateless dialog listener that only dismisses the dialog it is attached to; a single shared
 * INSTANCE is built when the class initializes.
 */
package com.tencent.wetalk.main.chat;

import android.content.DialogInterface;

final
class ChatDismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    ChatDismissDialogListener() {
    }

    static {
        ChatDismissDialogListener listener = new ChatDismissDialogListener();
        INSTANCE = listener;
    }

    public static final ChatDismissDialogListener INSTANCE;
}
