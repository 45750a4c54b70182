/*
 * Handles clicks on an option row by asking the privacy fragment to save join type 1.
 */
package com.tencent.wetalk.settings

import android.view.View
import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.isVisible

class MemberInviteClickListener(private val itemView: View, val fragment: RoomPrivacyFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // While the row's check mark is visible, clicking sends no save request.
        if (!itemView.findViewById<ImageView>(ViewIds.checkedView).isVisible()) {
            fragment.requestSaveJoinType(1)
        }
    }
}
