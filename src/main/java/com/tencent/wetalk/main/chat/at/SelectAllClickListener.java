/*
 * Click handler that sends the shared "all" member from AtMemberSpan to the adapter's select
 * listener through onMemberMoreClick. With AtMemberSelectCallbacks as the listener, that member is
 * returned as the pick.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class SelectAllClickListener implements View.OnClickListener {
    final AtMemberSelectAdapter adapter;

    SelectAllClickListener(AtMemberSelectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AtSelectListener listener = this.adapter.getSelectListener();
        if (listener != null) {
            listener.onMemberMoreClick(AtMemberSpan.companion.getAllMember());
        }

    }
}
