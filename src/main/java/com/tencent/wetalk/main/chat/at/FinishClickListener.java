/*
 * Click handler that closes the member-select activity.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final AtMemberSelectActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    FinishClickListener(AtMemberSelectActivity activity) {
        this.activity = activity;
    }
}
