/*
 * Opens the profile editing screen only when the shown profile's id equals getUserId(). Clicks on
 * any other profile do nothing.
 */
package com.tencent.wetalk.minepage

import android.view.View
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.minepage.modify.ModifyUserInfoActivity
import org.jetbrains.anko.startActivity

internal class EditProfileClickListener(val profileFragment: PersonalInfoFragment)
    : View.OnClickListener {
    override fun onClick(view: View) {
        // Only the owner of the shown profile may edit it
        if (profileFragment.getProfileUserId() == getUserId()) {
            // If the fragment has no context, nothing is started.
            profileFragment.context?.apply {
                startActivity<ModifyUserInfoActivity>()
            }
        }
    }
}
