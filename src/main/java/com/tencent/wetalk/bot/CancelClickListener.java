package com.tencent.wetalk.bot;

import android.view.View;

final class CancelClickListener
    implements android.view.View.OnClickListener
{

    final AddBotToRoomActivity activity;

    @Override
    public final void onClick(View view)
    {
        // Result code 0 equals Activity.RESULT_CANCELED, so the caller sees the screen as
        // cancelled.
        activity.setResult(0);
        activity.finish();
    }

    CancelClickListener(AddBotToRoomActivity addbottoroomactivity)
    {
        activity = addbottoroomactivity;
    }
}
