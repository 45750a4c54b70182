/*
 * Watches the country-update resource for CountryActivity. On success it returns the chosen
 * country code to the caller and closes the screen. While loading it shows progress, and on error
 * it hides progress and shows an alert with the resolved message.
 */
package com.tencent.wetalk.minepage.modify

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.main.menu.ErrorViewHelper
import unnamed.UserProfile2

internal class CountryObserver(
    private val activity: CountryActivity,
    private val countryCode: String
) : Observer<Resource<UserProfile2>> {
    override fun onChanged(resource: Resource<UserProfile2>?) {
        resource ?: return
        when (resource.status) {
            Status.SUCCESS -> {
                activity.hideProgress()
                val resultData = Intent()
                // The caller reads the code back from the "country" extra together with RESULT_OK.
                resultData.putExtra("country", countryCode)
                activity.setResult(Activity.RESULT_OK, resultData)
                activity.finish()
            }
            Status.LOADING -> {
                activity.showProgress()
            }
            Status.ERROR -> {
                activity.hideProgress()
                // The activity stays open on error, so the user can pick again.
                AlertHelper.show(
                    activity.getActivity(),
                    ErrorViewHelper.resolveMessage(activity.getContext(), resource.error!!)
                )
            }
        }
    }
}
