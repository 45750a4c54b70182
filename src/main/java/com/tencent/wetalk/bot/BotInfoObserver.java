/*
 * Passes each non-null BotInfo update to the activity. A null value is dropped, so the bot info
 * already shown stays.
 */
package com.tencent.wetalk.bot;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.BotInfo;

final class BotInfoObserver<T> implements Observer<BotInfo> {

    final BotInfoActivity activity;

    @Override
    public final void onChanged(BotInfo botInfo) {
        if (botInfo != null) {
            BotInfoActivity.access$setBotInfo(this.activity, botInfo);
        }
    }

    BotInfoObserver(BotInfoActivity botInfoActivity) {
        this.activity = botInfoActivity;
    }
}
