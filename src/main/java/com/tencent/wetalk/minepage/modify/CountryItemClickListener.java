/*
 * Click handler for one row of CountryListAdapter: it looks up the CountryListItem at the stored
 * position and passes that item's code to the adapter's listener.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class CountryItemClickListener implements View.OnClickListener {
    final CountryListAdapter adapter;
    final int position;

    CountryItemClickListener(CountryListAdapter countryListAdapter, int i) {
        this.adapter = countryListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CountryListAdapter.getListener(this.adapter).onCountrySelect(((CountryListItem) CountryListAdapter.getCountries(this.adapter).get(this.position)).getCode());
    }
}
