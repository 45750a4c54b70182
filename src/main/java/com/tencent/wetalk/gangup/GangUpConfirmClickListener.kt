/*
 * Confirms the gang-up setup. When the type row's selected id equals the first match type option,
 * it joins voice. Otherwise it starts a match and passes the checkbox's checked state.
 */
package com.tencent.wetalk.gangup

import android.view.View
import android.widget.CheckBox
import com.tencent.wetalk.ViewIds

class GangUpConfirmClickListener(
    private val activity: GangUpMainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val element = activity.listAdapter.gameElementMap[GameKey.GANG_UP_TYPE.key]
        if (element?.selectedArea == GangUpOptions.matchTypeOptions[0].first) {
            activity.requestJoinVoice()
        } else {
            val checkedView = activity.contentView.findViewById<CheckBox>(ViewIds.checkedView)
            activity.requestStartGameMatch(checkedView.isChecked)
        }
    }
}
