/*
 * Redirects an avatar click to the userIcon image in the controller's content view, so that the
 * image's own click handling runs.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.view.View
import android.widget.ImageView
import com.tencent.wetalk.ViewIds

class AvatarClickListener(private val owner: MomentDetailController) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.contentView.findViewById<ImageView>(ViewIds.userIcon).callOnClick()
    }

}
