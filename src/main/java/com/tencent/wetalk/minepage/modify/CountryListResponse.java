/*
 * Gson target for a country list reply; the JSON key Country fills the list, which stays null when
 * that key is absent.
 */
package com.tencent.wetalk.minepage.modify;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CountryListResponse {
    public CountryListResponse() {
    }

    public final List<Country> getCountries() {
        return this.countries;
    }

    @SerializedName("Country")
    private List<Country> countries;
}
