/*
 * Click handler that forwards a removal to the adapter's current listener, if one is set.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class RemoveMemberClickListener implements View.OnClickListener {
    final AtMemberSelectAdapter adapter;

    @Override
    public final void onClick(View view) {
        AtMemberListener listener = adapter.getListener();
        if (listener != null) {
            // The member passed is whatever AtMemberSpan.companion.getAllMember() returns, not a
            // member bound to this listener.
            listener.onRemove(AtMemberSpan.companion.getAllMember());
        }
    }

    RemoveMemberClickListener(AtMemberSelectAdapter adapter) {
        this.adapter = adapter;
    }
}
