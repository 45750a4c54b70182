/*
 * Click handler that closes AtMemberSelectActivity by finishing it.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final AtMemberSelectActivity activity;

    CloseClickListener(AtMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
