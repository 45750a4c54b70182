/*
 * Any click on the attached view calls openOwnVoiceChannel on the plaza activity; the clicked view
 * itself is ignored.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

final class GangUpPlazaRefreshClickListener implements View.OnClickListener {
    final GangUpPlazaActivity activity;

    @Override
    public final void onClick(View it) {
        activity.openOwnVoiceChannel();
    }

    GangUpPlazaRefreshClickListener(GangUpPlazaActivity activity) {
        this.activity = activity;
    }
}
