/*
 * Toggles the target's mic ban. A forbidMicState of 0 sends a forbid request, and any other value
 * sends an unforbid request, each with its own callback. When targetMember is null, nothing
 * happens and no progress is shown.
 */
package com.tencent.wetalk.minepage

import android.view.View

class ForbidMicClickListener(val activity: PersonalGuildSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.targetMember?.run {
            activity.showProgress()
            if (forbidMicState == 0) {
                activity.model.forbidUser(activity.userId, ForbidMicCallback(this@ForbidMicClickListener))
            } else {
                activity.model.unForbidUser(activity.userId, UnforbidMicCallback(this@ForbidMicClickListener))
            }
        }
    }
}
