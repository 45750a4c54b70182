/*
 * Retries the list query when the error layout is tapped, keeping the current page index instead
 * of resetting it.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    RetryClickListener(GangUpPlazaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        GangUpPlazaFragment.access$queryGangUpList(fragment);
    }

    final GangUpPlazaFragment fragment;
}
