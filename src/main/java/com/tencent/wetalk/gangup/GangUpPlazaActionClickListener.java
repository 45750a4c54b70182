/*
 * Any click on the attached view calls observeQueryResult on the plaza activity; the clicked view
 * itself is ignored.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

final class GangUpPlazaActionClickListener implements View.OnClickListener {
    final GangUpPlazaActivity activity;

    @Override
    public final void onClick(View it) {
        activity.observeQueryResult();
    }

    GangUpPlazaActionClickListener(GangUpPlazaActivity activity) {
        this.activity = activity;
    }
}
