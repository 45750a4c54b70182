/*
 * Routes a click on the startup popup's content to the dialog companion's handleContentClick,
 * passing along the dialog this listener was built with.
 */
package com.tencent.wetalk.popup.ads;

import android.view.View;

final class PopupActionClickListener implements View.OnClickListener {
    PopupActionClickListener(StartupPopupDialog dialog) {
        this.dialog = dialog;
    }

    final StartupPopupDialog dialog;

    @Override
    public final void onClick(View view) {
        StartupPopupDialog.Companion.handleContentClick(dialog);
    }
}
