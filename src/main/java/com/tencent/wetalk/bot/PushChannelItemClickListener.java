/*
 * Per-row click listener for BotSetPushChannelAdapter. It reports the row position fixed at
 * creation to the adapter's current item listener.
 */
package com.tencent.wetalk.bot;

import android.view.View;

final class PushChannelItemClickListener
    implements android.view.View.OnClickListener
{

    final BotSetPushChannelAdapter adapter;
    final int position;

    @Override
    public final void onClick(View view)
    {
        // The listener is read at click time and may be null, in which case the click is dropped.
        BotSetPushChannelAdapter.ItemClickListener onchannelselectlistener = adapter.getListener();
        if (onchannelselectlistener != null)
        {
            onchannelselectlistener.onItemClick(position);
        }
    }

    PushChannelItemClickListener(BotSetPushChannelAdapter botsetpushchanneladapter, int i)
    {
        adapter = botsetpushchanneladapter;
        position = i;
    }
}
