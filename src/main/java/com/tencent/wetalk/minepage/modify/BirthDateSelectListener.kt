/*
 * Receives the date chosen in the birth picker and asks ModifyAgeActivity to save it only when it
 * differs from the birth date held in currentProfile.
 */
package com.tencent.wetalk.minepage.modify

import android.view.View
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.listener.OnTimeSelectListener

internal class BirthDateSelectListener constructor(private val activity: ModifyAgeActivity) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        // Throws if the picker delivers a null date.
        val now = Calendar.getInstance().apply { time = date!! }
        // Nothing to update when the picked date equals the stored birth date
        if (now.get(Calendar.YEAR) == activity.currentProfile.birthYear &&
            now[Calendar.MONTH] == activity.currentProfile.birthMonth &&
            now[Calendar.DAY_OF_MONTH]== activity.currentProfile.birthDay) {
            return
        }
        activity.modifyBirth(date!!)
    }
}
