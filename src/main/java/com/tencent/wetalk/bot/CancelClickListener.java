/*
 * Cancel-button listener for AddBotToRoomActivity; it marks the screen's result as cancelled and
 * closes it.
 */
package com.tencent.wetalk.bot;

import android.app.Activity;
import android.view.View;

final class CancelClickListener
    implements android.view.View.OnClickListener
{

    final AddBotToRoomActivity activity;

    @Override
    public final void onClick(View view)
    {
        // The caller sees the screen as cancelled.
        activity.setResult(Activity.RESULT_CANCELED);
        // setResult runs before finish so that the cancelled result is the one handed back to the
        // caller.
        activity.finish();
    }

    CancelClickListener(AddBotToRoomActivity addbottoroomactivity)
    {
        activity = addbottoroomactivity;
    }
}
