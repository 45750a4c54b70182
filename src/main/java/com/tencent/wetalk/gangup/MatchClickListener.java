/*
 * A click on the match item calls the dialog's requestMatch through the factory's dialog
 * reference; nothing happens while no game is selected.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

final class MatchClickListener implements View.OnClickListener {
    final MatchItemFactory factory;

    @Override
    public final void onClick(View view) {
        GangUpGameOptionDialog.access$startMatch(this.factory.dialog);
    }

    MatchClickListener(MatchItemFactory factory) {
        this.factory = factory;
    }
}
