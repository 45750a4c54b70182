/*
 * Receives one location fix and turns it into region codes for ModifyAreaActivity. The fix's
 * nation, province and city names are matched against the region list from AreaRepository.
 * Matching codes go to activity.updateArea. If the status is an error, no regions load or no
 * country matches, a failure message is shown instead.
 */
package com.tencent.wetalk.minepage.modify

import android.view.View
import android.widget.ProgressBar
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.extension.setVisibleOrGone

internal class ModifyAreaLocationListener(private val activity: ModifyAreaActivity,
                                 private val locationManager: TencentLocationManager): TencentLocationListener {
    override fun onLocationChanged(location: TencentLocation?, status: Int, description: String?) {
        ModifyAreaActivity.logger.info("country = ${location?.nation}, province = ${location?.province}, city = ${location?.city}")
        val locationView = activity.findViewById<View>(ViewIds.locationPreference)
        val loadingView = locationView.findViewById<ProgressBar>(ViewIds.loadingView)
        setVisibleOrGone(loadingView, false)
        // Unregisters after the first callback, so each request yields a single fix whether it
        // succeeds or fails.
        locationManager.removeUpdates(this)
        if (status == TencentLocation.ERROR_OK) {
            AreaRepository.instance.loadRegions(activity.context)?.apply {
                // A country must match by exact name, while province and city below match by
                // containment: a fix province "Guangdong Province" matches a region named
                // "Guangdong".
                val country = countries?.firstOrNull {
                    it.name == location?.nation
                }
                val nation = country?.code
                val province = country?.provinces?.firstOrNull {
                    // The !! throws if any province in the list has a null name.
                    location?.province?.contains(it.name!!) ?: false
                }
                val city = province?.cities?.firstOrNull {
                    location?.city?.contains(it.name!!) ?: false
                }
                // Only a found country code ends the method early. A country with no matching
                // province or city still updates, passing null for those codes.
                nation?.apply {
                    activity.updateArea(this, province?.code, city?.code)
                    return
                }

            }
        }
        // Reached on a non-OK status, when loadRegions returns null, or when no country name
        // matches.
        AlertHelper.showMessage(activity.activity, activity.getString(R.string.use_location_fail))
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}

}
