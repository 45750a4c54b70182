/*
 * Click handler that reloads the bot list from page 0, the same request a pull-to-refresh makes.
 */
package com.tencent.wetalk.bot;

import android.view.View;

final class BotDiscoveryRetryClickListener implements View.OnClickListener {

    final BotDiscoveryActivity activity;

    @Override
    public final void onClick(View view) {
        BotDiscoveryActivity.access$requestBotList(this.activity, 0);
    }

    BotDiscoveryRetryClickListener(BotDiscoveryActivity botDiscoveryActivity) {
        this.activity = botDiscoveryActivity;
    }
}
