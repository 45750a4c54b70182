/*
 * Any click on the attached view calls requestMatchGangUp with the plaza activity; the clicked
 * view itself is ignored.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

final class GangUpPlazaLaunchClickListener implements View.OnClickListener {
    final GangUpPlazaActivity activity;

    @Override
    public final void onClick(View it) {
        GangUpPermissionsKt.requestMatchGangUp(activity);
    }

    GangUpPlazaLaunchClickListener(GangUpPlazaActivity activity) {
        this.activity = activity;
    }
}
