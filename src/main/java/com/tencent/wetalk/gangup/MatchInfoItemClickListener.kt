package com.tencent.wetalk.gangup

import android.view.View
import unnamed.OnItemClickListener

class MatchInfoItemClickListener(
    private val activity: GangUpMainActivity
) : OnItemClickListener {

    override fun onItemClick(position: Int, groupPos: Int, childPos: Int, v: View?) {
        // Throws if the match info list is null; position must be a valid index into it.
        val info = activity.getGangUpMatchInfoResp.matchInfoList!![position]
        activity.listAdapter4.updateValue(
            GameKey.MAP_MODE.key, info.gameModeName, info.gameMode.toString()
        )
    }
}
