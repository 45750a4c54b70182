/*
 * When run, registers the owner's listener as a global-layout listener on the view tree of the
 * recycler view that the listener exposes.
 */
package com.tencent.wetalk.main.menu;

final class GlobalLayoutRunnable implements Runnable {
    final LayoutAnimationListener owner;

    GlobalLayoutRunnable(LayoutAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.listener.getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(this.owner.listener);
    }
}
