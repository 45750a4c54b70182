/*
 * Marks the discovery image in the room list controller's content view as selected. It then
 * forwards the click to that controller's event listener, if one is set.
 */
package com.tencent.wetalk.main.menu

import android.view.View
import android.widget.ImageView
import com.tencent.wetalk.ViewIds

class DiscoveryClickListener(private val controller: RoomListController) : View.OnClickListener {

    override fun onClick(v: View) {
        val contentView = controller.contentView
        val iv = contentView.findViewById<ImageView>(ViewIds.discovery)
        iv.isSelected = true
        controller.getEventListener()?.onDiscoveryClick()
    }
}
