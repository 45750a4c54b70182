/*
 * Click handler built per menu item. It forwards the click and the BotMenuState it was created
 * with to the adapter's current stack listener. It does nothing when no listener is set.
 */
package com.tencent.wetalk.main.chat.bot;

import android.view.View;

final class BotMenuClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        StacksAdapter.OnStackClickListener l;
        if((l=this.host.getListener())!= null) {
            BotMenuState clickedState = this.state;
            l.onStackClick(clickedState, it);
        }
    }

    final StacksAdapter host;
    final BotMenuState state;

    BotMenuClickListener(StacksAdapter host, BotMenuState state) {
        this.host = host;
        this.state = state;
    }
}
