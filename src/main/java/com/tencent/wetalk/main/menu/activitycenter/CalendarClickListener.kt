/*
 * When clicked, opens the activity calendar page using the controller's context.
 */
package com.tencent.wetalk.main.menu.activitycenter

import android.view.View

class CalendarClickListener(private val controller: ActivityCenterController): View.OnClickListener {
    override fun onClick(v: View) {
        ActivityCenterController.openCalendar(controller.getContext())
    }
}
