/*
 * Opens the area editor on click, passing along the country, province and city from the activity's
 * current profile.
 */
package com.tencent.wetalk.minepage.modify

import android.view.View

class AreaClickListener(private val activity: ModifyUserInfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Reads the lateinit profile, so it must have been loaded by updateUserProfiles before
        // this runs.
        ModifyAreaActivity.start(
            activity.context,
            activity.currentProfile.country,
            activity.currentProfile.province,
            activity.currentProfile.city
        )
    }
}
