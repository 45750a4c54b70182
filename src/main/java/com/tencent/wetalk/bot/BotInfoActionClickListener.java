/*
 * Forwards any click to BotInfoActivity.openAddBotToRoom; the clicked view is ignored.
 */
package com.tencent.wetalk.bot;

import android.view.View;

final class BotInfoActionClickListener
    implements android.view.View.OnClickListener
{

    final BotInfoActivity activity;

    @Override
    public final void onClick(View view)
    {
        activity.openAddBotToRoom();
    }

    BotInfoActionClickListener(BotInfoActivity botinfoactivity)
    {
        activity = botinfoactivity;
    }
}
