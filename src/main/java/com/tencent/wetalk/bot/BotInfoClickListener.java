/*
 * Forwards any click to BotInfoActivity.onSetPushChannelClick, whichever view was clicked.
 */
package com.tencent.wetalk.bot;

import android.view.View;

final class BotInfoClickListener
    implements android.view.View.OnClickListener
{

    final BotInfoActivity activity;

    BotInfoClickListener(BotInfoActivity botinfoactivity)
    {
        activity = botinfoactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.onSetPushChannelClick();
    }
}
