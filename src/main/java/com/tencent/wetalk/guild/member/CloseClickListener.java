/*
 * Click listener that closes the search member activity it was created with, whatever view was
 * clicked.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final BaseSearchMemberActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    CloseClickListener(BaseSearchMemberActivity baseSearchMemberActivity) {
        this.activity = baseSearchMemberActivity;
    }
}
