/*
 * Click handler that closes the member search screen by finishing the BaseSearchMemberActivity
 * passed to its constructor.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    BackClickListener(BaseSearchMemberActivity baseSearchMemberActivity) {
        this.activity = baseSearchMemberActivity;
    }

    final BaseSearchMemberActivity activity;
}
