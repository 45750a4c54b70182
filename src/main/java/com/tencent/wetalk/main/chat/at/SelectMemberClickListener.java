/*
 * Row click handler that reports its member as selected to the adapter's current listener.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

final class SelectMemberClickListener implements View.OnClickListener {
    final AtMemberSelectAdapter adapter;
    /**
     * Bound when the listener is created, so each row needs its own instance.
     */
    final MemberInfoNew member;

    @Override
    public final void onClick(View view) {
        AtMemberListener listener = adapter.getListener();
        // With no listener set, the selection is dropped silently.
        if (listener != null) {
            listener.onSelect(member);
        }
    }

    SelectMemberClickListener(AtMemberSelectAdapter adapter, MemberInfoNew member) {
        this.adapter = adapter;
        this.member = member;
    }
}
