/*
 * Recycler controller for the discovery fragment that adds a hot-guild header as a child
 * controller when it initializes.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.gpframework.viewcontroller.recyclercontroller.BaseRecyclerController;

public final class DiscoveryListController extends BaseRecyclerController {
    final DiscoveryFragment owner;

    @Override
    protected void onInitialize() {
        // Base initialization runs first; only after it is the header child appended to
        // getChildren().
        super.onInitialize();
        getChildren().add(new HotGuildHeaderController(this));
    }

    DiscoveryListController(com.tencent.wetalk.main.discovery.DiscoveryFragment discoveryFragment) {
        this.owner = discoveryFragment;
    }
}
