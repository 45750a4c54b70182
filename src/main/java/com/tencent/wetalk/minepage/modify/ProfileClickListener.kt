/*
 * Opens the detail setting screen for the signature, passing the current user id and the
 * activity's current signature.
 */
package com.tencent.wetalk.minepage.modify

import android.view.View
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.settings.CommonSettingDetailActivity

internal class ProfileClickListener(private val activity: ModifyUserInfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The !! throws if getUserId returns null.
        CommonSettingDetailActivity.start(activity, getUserId()!!, activity.currentProfile.signature, true)
    }

}
