/*
 * Handles a map pick from the list: it posts a GangUpMapEvent only when the map differs from the
 * host's checked map, then always navigates back.
 */
package com.tencent.wetalk.gangup

import org.greenrobot.eventbus.EventBus

class MapInfoCallback(private val host: GangUpMapSelectFragment) : GangUpMapSelectAdapter.MapSelectListener {
    override fun onMapSelected(position: Int, mapInfo: GangUpMapInfo) {
        if (mapInfo.mapId != host.checkedMapId) {
            EventBus.getDefault().post(GangUpMapEvent(mapInfo))
        }
        host.navigateBack()
    }
}
