/*
 * Renders each badge update into the fragment's new-message entry. The group shows only when count
 * is above zero, and a null badge or count counts as zero. The text is filled with countText, and
 * the member icon is loaded circle-cropped with 1 dp (in pixels) and color C3, falling back to the
 * default avatar.
 */
package com.tencent.wetalk.minepage.moment

import android.arch.lifecycle.Observer
import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import kotlinx.android.synthetic.main.fragment_moment.*
import unnamed.DensityUtil

internal class NewMsgObserver(private val fragment: MomentFragment) : Observer<MomentBadge> {

    override fun onChanged(badge: MomentBadge?) {
        setVisibleOrGone(fragment.newMsgGroup, (badge?.count ?: 0) > 0)
        badge?.run {
            val newMsgView = fragment.newMsg
            val newMsgText = String.format(fragment.getString(R.string.new_msg_count), countText)
            newMsgView.text = newMsgText

            val request = ImageLoader.of(fragment).load(badge.memberInfo?.userIcon)
            request.fallback(R.drawable.ic_default_avatar)
            request.circleCrop(DensityUtil.dp2px(fragment.context, 1f), fragment.resources.getColor(R.color.C3))
            request.into(fragment.headIcon)
        }
    }
}
