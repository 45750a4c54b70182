/*
 * Passes a tapped map row's position and item to the adapter's listener, and does nothing when no
 * listener is set.
 */
package com.tencent.wetalk.gangup

import android.view.View

class MapItemClickListener(
    private val owner: GangUpMapSelectAdapter,
    private val position: Int,
    private val item: GangUpMapInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.listener?.onMapSelected(position, item)
    }
}
