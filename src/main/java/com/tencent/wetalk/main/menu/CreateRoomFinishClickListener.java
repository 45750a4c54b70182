/*
 * Closes the create-room screen by finishing its activity when the attached view is clicked.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class CreateRoomFinishClickListener implements View.OnClickListener {
    final CreateRoomActivity activity;

    CreateRoomFinishClickListener(CreateRoomActivity createRoomActivity) {
        this.activity = createRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
