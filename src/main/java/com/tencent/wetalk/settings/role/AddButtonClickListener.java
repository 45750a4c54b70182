/*
 * Passes a click on the preview's add button to the adapter's member-click listener as onAddClick,
 * and does nothing when no listener is set.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

final class AddButtonClickListener implements View.OnClickListener {
    final RoleMemberPreviewAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so a listener set after this object was built still
        // gets the call.
        RoleMemberPreviewAdapter.OnMemberClickListener listener = adapter.getListener();
        if (listener != null) {
            listener.onAddClick();
        }
    }

    AddButtonClickListener(RoleMemberPreviewAdapter roleMemberPreviewAdapter) {
        this.adapter = roleMemberPreviewAdapter;
    }
}
