package com.tencent.wetalk.minepage.modify;

import java.util.List;

import unnamed.ug;

public final class CountryListResponse {
    public CountryListResponse() {
    }

    /**
     * May return null, since nothing in this class assigns the list.
     */
    public final List<Country> getCountries() {
        return this.countries;
    }

    @ug("Country")
    private List<Country> countries;
}
