/*
 * One stateless INSTANCE closes any dialog it is attached to, ignoring which button triggered the
 * click.
 */
package com.tencent.wetalk.systemsettings;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
