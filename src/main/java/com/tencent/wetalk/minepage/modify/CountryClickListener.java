/*
 * Opens CountryActivity on a click. It passes the country code currently held by
 * ModifyAreaActivity, read through access$getCountryCode$p.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class CountryClickListener implements View.OnClickListener {
    final ModifyAreaActivity activity;

    @Override
    public final void onClick(View view) {
        CountryActivity.Companion companion = CountryActivity.Companion;
        ModifyAreaActivity host = activity;
        companion.start(host, ModifyAreaActivity.access$getCountryCode$p(host));
    }

    CountryClickListener(ModifyAreaActivity activity) {
        this.activity = activity;
    }
}
