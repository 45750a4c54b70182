/*
 * Handles one location fix for the area-editing screen. On each callback it logs the reported
 * nation, province and city, hides the spinner in the location row and unregisters itself from the
 * stored location manager, so only the first fix is used. On success it walks the area list
 * country, then state, then city, and collects the code of each match. It hands those codes to the
 * activity, or shows a failure toast when the fix failed or no country matched.
 */
package com.tencent.wetalk.minepage.modify;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.wetalk.R;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import java.util.Iterator;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One listener is built per request, holding the activity it reports to and the manager it must
 * unregister from.
 */
public final class AreaLocationListener implements TencentLocationListener {
    /**
     * Status changes are ignored; only location callbacks are acted on.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A null location logs null for all three parts instead of failing.
        ModifyAreaActivity.Companion.getLogTag().info("country = " + (location != null ? location.getNation() : null) + ", province = "
                + (location != null ? location.getProvince() : null) + ", city = " +
                (location != null ? location.getCity() : null));
        // The spinner is hidden before the error check, so it also goes away when the fix fails.
        View locationPreference = activity._$_findCachedViewById(R.id.locationPreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) locationPreference, "locationPreference");
        ProgressBar loadingView = (ProgressBar) locationPreference.findViewById(R.id.loadingView);
        Intrinsics.checkExpressionValueIsNotNull((Object) loadingView, "locationPreference.loadingView");
        ViewProfileExtensionsKt.setVisibleOrGone(loadingView, false);
        // Removing updates here makes the listener one-shot: any later fix no longer reaches it.
        locationManager.removeUpdates((TencentLocationListener) this);
        // Error code 0 is the only success case; any other code skips straight to the failure
        // toast.
        if (error == 0) {
            AreaRepository areaRepository = AreaRepository.INSTANCE;
            Context context = activity.getContext2();
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
            // A null area list leaves all three codes null, which ends in the failure toast.
            CountryList countryList = areaRepository.loadAreas(context);

            // Codes are filled only as far as matching gets. For example, a matched country with
            // no matching state sends the country code with null province and city codes.
            String countryCode = null;
            String provinceCode = null;
            String cityCode = null;
            if (countryList != null) {
                CountryItem country;
                Iterable countries = countryList.getCountries();
                if (countries != null) {
                    Iterator countryIterator = countries.iterator();
                    Object matchedCountry;
                    do {
                        if (!countryIterator.hasNext()) {
                            matchedCountry = null;
                            break;
                        }
                        Object element = countryIterator.next();
                        CountryItem it = (CountryItem)element;
                        // Unlike states and cities, countries need an exact, null-safe name match
                        // with the reported nation.
                        if (Intrinsics.areEqual((Object) it.getName(), location != null ? (Object) location.getNation() : null)) {
                            matchedCountry = element;
                            break;
                        }
                    } while (true);
                    country = (CountryItem)matchedCountry;
                } else {
                    country = null;
                }

                if (country != null) {
                    countryCode = country.getCode();
                }

                if (country != null) {
                    CountryInfo state;
                    Iterable states = country.getStates();
                    if (states != null) {
                        Iterator stateIterator = states.iterator();
                        Object matchedState;
                        do {
                            if (!stateIterator.hasNext()) {
                                matchedState = null;
                                break;
                            }
                            Object element = stateIterator.next();
                            CountryInfo it = (CountryInfo)element;
                            // A fix without a province skips every state, so provinceCode and
                            // cityCode stay null while the country code is still used.
                            String province = location != null ? location.getProvince() : null;
                            if (province == null) {
                                continue;
                            }
                            // A state with a null name throws rather than being skipped.
                            String name = it.getName();
                            if (name == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // States are matched with StringsKt.contains rather than equality, and the
                            // first match wins. Cities below follow the same rules.
                            if (StringsKt.contains(province, name, false)) {
                                // Example: the reported province "Guangdong Province" contains the
                                // list name "Guangdong", so that state is taken. The check is
                                // case-sensitive.
                                matchedState = element;
                                break;
                            }
                        } while (true);

                        state = (CountryInfo)matchedState;
                    } else {
                        state = null;
                    }

                    if (state != null) {
                        provinceCode = state.getCode();
                    }

                    if (state != null) {
                        CityItem city;
                        Iterable cities = state.getCities();
                        if (cities != null) {
                            Iterator cityIterator = cities.iterator();
                            Object matchedCity;
                            do {
                                if (!cityIterator.hasNext()) {
                                    matchedCity = null;
                                    break;
                                }
                                Object element = cityIterator.next();
                                CityItem it = (CityItem)element;
                                // As with provinces, a fix with no city skips every entry and
                                // leaves cityCode null.
                                String cityName = location != null ? location.getCity() : null;
                                if (cityName == null) {
                                    continue;
                                }
                                String name = it.getName();
                                if (name == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (StringsKt.contains(cityName, name, false)) {
                                    matchedCity = element;
                                    break;
                                }
                            } while (true);

                            city = (CityItem)matchedCity;
                        } else {
                            city = null;
                        }

                        if (city != null) {
                            cityCode = city.getCode();
                        }
                    }
                }
            }

            // Only the country code is required; the province and city codes may go to the
            // activity as null.
            if (countryCode != null) {
                // Returning here skips the failure toast below.
                activity.loadAreaData(countryCode, provinceCode, cityCode);
                return;
            }
        }

        // Reached when the fix reported an error, the area list was null, or no country name
        // matched.
        CommonToast.showToast(activity.getActivity2(), activity.getString(R.string.use_location_fail));
    }

    /**
     * The manager must be the one this listener was registered with, or removeUpdates would not
     * stop it.
     */
    AreaLocationListener( ModifyAreaActivity activity, TencentLocationManager locationManager) {
        this.activity = activity;
        this.locationManager = locationManager;
    }


    final ModifyAreaActivity activity;
    final TencentLocationManager locationManager;
}
