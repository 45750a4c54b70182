/*
 * Recycler controller for the hot guild section. Setup adds a single header, made by
 * HotGuildViewHolderFactory, which reads discoveryFragment through this controller.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.gpframework.viewcontroller.recyclercontroller.RecyclerController;

public final class HotGuildController extends RecyclerController {
    final DiscoveryFragment discoveryFragment;

    HotGuildController(DiscoveryFragment discoveryFragment) {
        super();
        this.discoveryFragment = discoveryFragment;
        return;
    }

    @java.lang.Override
    protected void onSetup() {
        // The base setup runs first, so getAdapter is ready before the header is added.
        super.onSetup();
        this.getAdapter().addHeader(new HotGuildViewHolderFactory(this));
    }
}
