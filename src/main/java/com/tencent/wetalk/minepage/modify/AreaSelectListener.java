/*
 * Turns a picker selection into an area save. It maps the chosen column indexes onto the
 * activity's provinceList and calls loadAreaData with the current country code and the picked
 * province and city codes. A null or empty list leads to no call at all.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

final class AreaSelectListener implements OnOptionsSelectListener {
    final ModifyAreaActivity activity;

    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View view) {
        ModifyAreaActivity.Companion.getLogTag().info("select, option1 = " + option1 + ", option2 = " + option2);
        List provinceList = activity.provinceList;
        // isEmpty is 1 for a null or empty list and 0 otherwise; 1 ^ 1 == 0 nulls provinceList, so
        // the null check below covers both cases.
        int isEmpty = provinceList != null && !provinceList.isEmpty() ? 0 : 1;
        String cityCode = null;
        if ((isEmpty ^ 1) == 0) {
            provinceList = null;
        }
        if (provinceList != null) {
            // A single unnamed province means the first column lists the cities directly
            if (provinceList.size() == 1 && ((CountryInfo) provinceList.get(0)).getName() == null) {
                List<CityItem> cities = ((CountryInfo) provinceList.get(0)).getCities();
                CityItem city;
                String selectedCity;
                // In this layout option1 indexes the city list and the province argument is null.
                // A null cities list or a null entry passes a null city, and an index outside the
                // list throws IndexOutOfBoundsException.
                if (cities != null && (city = cities.get(option1)) != null) {
                    selectedCity = city.getCode();
                } else {
                    selectedCity = null;
                }
                ModifyAreaActivity host = activity;
                host.loadAreaData(ModifyAreaActivity.access$getCountryCode$p(host), null, selectedCity);
            } else {
                // option1 picks the province and option2 the city inside it: option1 = 2 and
                // option2 = 0 save the first city of the third province. A province whose cities
                // list is null saves only its own code.
                String provinceCode = ((CountryInfo) provinceList.get(option1)).getCode();
                List<CityItem> cities = ((CountryInfo) provinceList.get(option1)).getCities();
                if (cities != null) {
                    CityItem city = cities.get(option2);
                    if (city != null) {
                        cityCode = city.getCode();
                    }
                }
                ModifyAreaActivity host = activity;
                host.loadAreaData(ModifyAreaActivity.access$getCountryCode$p(host), provinceCode, cityCode);
            }
        }
    }

    AreaSelectListener(ModifyAreaActivity activity) {
        this.activity = activity;
    }
}
