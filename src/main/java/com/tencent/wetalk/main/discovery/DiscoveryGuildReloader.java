/*
 * Restarts loading of the discovery guild list whenever the observed event fires, ignoring the
 * event object.
 */
package com.tencent.wetalk.main.discovery;

import unnamed.EventObserver;

public final class DiscoveryGuildReloader extends EventObserver {
    final DiscoveryGuildListController controller;

    @Override
    protected void onEvent(Object obj) {
        // The start index is reset to 0 before the load call, so the load sees 0 instead of the
        // old position.
        DiscoveryGuildListController.setStartIndex(this.controller, 0);
        DiscoveryGuildListController.loadGuilds(this.controller);
    }

    DiscoveryGuildReloader(DiscoveryGuildListController discoveryGuildListController) {
        this.controller = discoveryGuildListController;
    }
}
