package com.tencent.wetalk.main.menu;

/**
 * Re-registers the owner's listener as a global layout listener on the recycler view's tree
 * observer.
 */
final class GlobalLayoutRunnable implements Runnable {
    final ReattachLayoutListenerTask owner;

    GlobalLayoutRunnable(ReattachLayoutListenerTask reattachLayoutListenerTask) {
        this.owner = reattachLayoutListenerTask;
    }

    @Override
    public final void run() {
        CreateChannelActivity.GlobalLayoutListener.getRecyclerView(this.owner.listener).getViewTreeObserver().addOnGlobalLayoutListener(this.owner.listener);
    }
}
