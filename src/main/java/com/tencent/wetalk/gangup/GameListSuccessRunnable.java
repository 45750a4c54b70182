/*
 * Passes the game list from a successful Resource to the dialog on the UI thread, where
 * showGameList fills the tag list and may preselect a saved game.
 */
package com.tencent.wetalk.gangup;

import java.util.List;

import unnamed.Resource;

public final class GameListSuccessRunnable implements Runnable {
    final OptionGameListObserver observer;
    final Resource result;

    @Override
    public final void run() {
        GangUpGameOptionDialog.access$onGameListChanged(this.observer.dialog, (List) this.result.getData());
    }

    public GameListSuccessRunnable(OptionGameListObserver observer, Resource result) {
        this.observer = observer;
        this.result = result;
    }
}
