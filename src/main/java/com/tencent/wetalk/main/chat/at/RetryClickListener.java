/*
 * Click handler that restarts the member list from the first page. It resets startIndex to 0
 * before calling loadMembers, so the query does not resume from the stored offset.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final AtMemberSelectActivity activity;

    RetryClickListener(AtMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startIndex = 0;
        this.activity.loadMembers();
    }

}
