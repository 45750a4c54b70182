/*
 * Click handler bound to one member row that passes that member to the adapter's select listener.
 * The listener is looked up at click time, so later changes take effect, and a missing listener
 * means the click is ignored.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

final class MemberClickListener2 implements View.OnClickListener {
    final AtMemberSelectAdapter adapter;
    final MemberInfoNew member;

    MemberClickListener2(AtMemberSelectAdapter adapter, MemberInfoNew member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public final void onClick(View view) {
        AtSelectListener listener = this.adapter.getSelectListener();
        if (listener != null) {
            listener.onMemberSelected(this.member);
        }

    }
}
