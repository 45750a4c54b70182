/*
 * Dismisses its startup popup dialog on click, exactly as the cancel listener does.
 */
package com.tencent.wetalk.popup.ads;

import android.view.View;

final class PopupDismissClickListener implements View.OnClickListener {
    PopupDismissClickListener(StartupPopupDialog dialog) {
        this.dialog = dialog;
    }

    final StartupPopupDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
