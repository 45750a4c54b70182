/*
 * Sets the visibility of the location image in RoomMenuFragment. The image is shown only when
 * locationController reports a position outside the range given by the layout manager's G() and
 * H() values, and hidden otherwise.
 */
package com.tencent.wetalk.main.menu

import android.support.v7.widget.LinearLayoutManager
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.setVisibleOrGone

internal class LocationVisibilityRunnable constructor(private val owner: RoomMenuFragment) : Runnable {
    override fun run() {
        val emoticonsGridRecycler = owner.containerController.recyclerView
        // Returns without change when the layout manager is not a LinearLayoutManager.
        val layoutManager = emoticonsGridRecycler.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.G()
        val lastVisibleItemPosition = layoutManager.H()
        // A -1 from either value skips the update and leaves the visibility as it was.
        if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
            val locationPosition = owner.locationController.findLocationPosition()
            val locationImageView = owner.contentView.findViewById<ImageView>(R.id.location)
            // For a range of 3..8, a location of 10 shows the image, while 5 or -1 hides it.
            locationImageView.setVisibleOrGone(locationPosition >= 0 && (locationPosition < firstVisibleItemPosition || locationPosition > lastVisibleItemPosition))
        }
    }

}
