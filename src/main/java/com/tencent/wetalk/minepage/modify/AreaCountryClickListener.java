/*
 * Click handler that opens the country list screen, passing the area screen as the caller together
 * with its current country code.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class AreaCountryClickListener implements View.OnClickListener {
    AreaCountryClickListener(ModifyAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CountryActivity.Companion.start(activity, activity.getCountryCode());
    }

    final ModifyAreaActivity activity;
}
