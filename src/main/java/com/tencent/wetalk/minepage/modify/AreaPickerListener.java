/*
 * Turns the indices chosen in the area picker into codes and saves them on the area screen along
 * with its country code. With real regions, option1 picks the region, saved as province, and
 * option2 picks its city. With a single unnamed region, that region's cities are listed directly
 * and option1 picks the city.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

final class AreaPickerListener implements OnOptionsSelectListener {
    AreaPickerListener(ModifyAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View view) {
        ModifyAreaActivity.Companion.getLogger().info("select, option1 = " + option1 + ", option2 = " + option2);
        List<RegionInfo> regions = activity.regions;
        // Null and empty lists are treated alike: nothing is saved.
        if (regions == null || regions.isEmpty()) {
            regions = null;
        }
        if (regions != null) {
            // A lone region with a null name marks a country without a province level.
            if (regions.size() != 1 || regions.get(0).getName() != null) {
                // has region info
                String province = null;
                String city = null;
                // The indices come from the picker and must be in range, since get throws
                // otherwise.
                province = regions.get(option1).getCode();
                List<City> cities = regions.get(option1).getCities();
                if (cities != null) {
                    City currentCity = cities.get(option2);
                    if (currentCity != null) {
                        city = currentCity.getCode();
                    }
                }
                activity.saveArea(activity.getCountryCode(), province, city);
            } else {
                // no region info
                String code = null;
                List<City> cities = regions.get(0).getCities();
                if (cities != null) {
                    City currentCity = cities.get(option1);
                    if (currentCity != null) {
                        code = currentCity.getCode();
                    }
                }
                // Province is passed as null, so only a city code is saved; for example option1 =
                // 2 saves the third city's code.
                activity.saveArea(activity.getCountryCode(), null, code);
            }
        }
    }

    final ModifyAreaActivity activity;
}
