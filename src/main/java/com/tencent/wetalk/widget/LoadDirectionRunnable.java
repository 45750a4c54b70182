/*
 * Deferred load request that tells the owner's adapter to start loading in the captured direction.
 * owner.adapter is read at run time, not at construction.
 */
package com.tencent.wetalk.widget;

final class LoadDirectionRunnable implements Runnable {
    final EndlessScrollListener owner;
    final EndlessRecyclerViewAdapter.LoadDirection direction;

    LoadDirectionRunnable(EndlessScrollListener owner, EndlessRecyclerViewAdapter.LoadDirection direction) {
        this.owner = owner;
        this.direction = direction;
    }

    @Override
    public final void run() {
        owner.adapter.startLoading(direction);
    }
}
