/*
 * Reloads the game list when the error tip is tapped, by calling the dialog's loadGameList, which
 * registers a new list observer.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

final class OptionRetryClickListener implements View.OnClickListener {
    final GangUpGameOptionDialog dialog;

    @Override
    public final void onClick(View view) {
        GangUpGameOptionDialog.access$reloadGameList(this.dialog);
    }

    OptionRetryClickListener(GangUpGameOptionDialog dialog) {
        this.dialog = dialog;
    }
}
