/*
 * Toggles the target's text mute. A state of 0 sends a mute request, and any other value sends an
 * unmute request. Nothing happens when targetMember is null.
 */
package com.tencent.wetalk.minepage

import android.view.View

class MuteTextClickListener(val activity: PersonalGuildSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.targetMember?.run {
            activity.showProgress()
            // The same flag goes to both the model and the callback, so the request and the local
            // update agree.
            val forbid = this.muteTextState == 0
            activity.model.muteUser(activity.userId, forbid, MuteTextCallback(forbid, this@MuteTextClickListener))
        }
    }
}
