package com.tencent.wetalk.gangup;

import android.view.View;

final class GangUpReloadClickListener implements View.OnClickListener {
    final FinishButtonBinder owner;

    GangUpReloadClickListener(FinishButtonBinder this_) {
        owner = this_;
    }

    @Override
    public final void onClick(View view) {
        // Reaches the mode picker through the fragment's getter, then returns the picked data and dismisses it.
        owner.getActivity().getModePickerView().returnData();
        owner.getActivity().getModePickerView().dismiss();
    }
}
