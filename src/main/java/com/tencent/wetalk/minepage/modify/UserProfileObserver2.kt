/*
 * Shows the age and constellation derived from each non-null profile on ModifyAgeActivity, and
 * opens the birth picker after the first profile arrives.
 */
package com.tencent.wetalk.minepage.modify

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.calculateAge
import com.tencent.wetalk.core.extension.constellationName
import unnamed.UserProfile2

internal class UserProfileObserver2(private val activity: ModifyAgeActivity) : Observer<UserProfile2> {

    override fun onChanged(userProfile: UserProfile2?) {
        if (userProfile == null) return
        // Stored before anything else, so BirthDateSelectListener compares a picked date against
        // this latest profile.
        activity.currentProfile = userProfile
        run {
            val age = activity.findViewById<View>(ViewIds.agePreference)
            val message: TextView = age.findViewById(ViewIds.message)
            message.text = calculateAge(userProfile).toString()
        }
        run {
            val age = activity.findViewById<View>(ViewIds.constellationPreference)
            val message: TextView = age.findViewById(ViewIds.message)
            message.text = constellationName(userProfile)
        }
        // The flag is cleared right away, so later profile updates refresh the text without
        // opening the picker again.
        if (activity.isFirstLoad) {
            activity.showBirthPicker()
            activity.isFirstLoad = false
        }
    }
}
