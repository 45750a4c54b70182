/*
 * Opens the detail page of the bound ActivityInfo, using its activityId and the context of the
 * captured view.
 */
package com.tencent.wetalk.main.menu.activitycenter

import android.view.View
import com.tencent.wetalk.httpservice.model.ActivityInfo

class ActivityItemClickListener(private val view: View, private val topic: ActivityInfo, private val controller: ActivityCenterController) : View.OnClickListener {

    override fun onClick(v: View) {
        ActivityCenterController.openActivityDetail(view.context, topic.activityId)
    }
}
