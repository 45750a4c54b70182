/*
 * When a layout scroll ends while the content is still shifted toward the manager's widget, asks
 * the manager to complete a pending turn.
 */
package com.tencent.gpframework.bidiswipe;

class EdgeReachListener implements BidiSwipeLayout.ScrollFinishedListener {
    final LinearTranslateManager manager;

    EdgeReachListener(LinearTranslateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onScrollFinished() {
        if (manager.getState().getIndex() * manager.getScrollSign() < 0) {
            manager.resetWidget();
        }
    }
}
