/*
 * Maps a picker index to an entry of the activity's match info list and writes that entry's mode
 * name and mode id, as a string, into the map-mode row.
 */
package com.tencent.wetalk.gangup

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class MatchInfoItemClickListener(
    private val activity: GangUpMainActivity
) : OnOptionsSelectListener {

    override fun onOptionsSelect(position: Int, groupPos: Int, childPos: Int, v: View?) {
        // Requires a non-null list and an index within it.
        val info = activity.getGangUpMatchInfoResp.matchInfoList!![position]
        activity.listAdapter.updateValue(
            GameKey.MAP_MODE.key, info.gameModeName, info.gameMode.toString()
        )
    }
}
