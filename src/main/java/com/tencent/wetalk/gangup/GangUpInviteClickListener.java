/*
 * Makes the owning map-select fragment navigate back through its static navigateBack helper; the
 * clicked view is not used.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

final class GangUpInviteClickListener implements View.OnClickListener {
    final GangUpMapSelectFragment owner;

    GangUpInviteClickListener(GangUpMapSelectFragment this_) {
        owner = this_;
    }

    @Override
    public final void onClick(View view) {
        GangUpMapSelectFragment.navigateBack(owner);
    }
}
