package com.tencent.wetalk.screen;

import android.view.View;

/**
 * A tap on the error view loads the game list again.
 */
final class ErrorGroupClickListener implements View.OnClickListener {
    final GameListActivity activity;

    ErrorGroupClickListener(GameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadGameList();
    }
}
