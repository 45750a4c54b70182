/*
 * Turns a click into a back press on the activity that hosts the owning fragment.
 */
package com.tencent.wetalk.gangup;

import android.support.v4.app.FragmentActivity;
import android.view.View;

final class GangUpBackClickListener implements View.OnClickListener {
    final GangUpCreateVoiceFragment owner;

    GangUpBackClickListener(GangUpCreateVoiceFragment this_) {
        owner = this_;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = owner.getActivity();
        // getActivity() is null once the fragment is detached, and the click then does nothing.
        if(activity != null) activity.onBackPressed();
    }
}
