/*
 * Task whose execution reloads the recommended guilds of the controller it was built with.
 */
package com.tencent.wetalk.main.discovery;

import unnamed.Task;

public final class DiscoveryRefreshTask extends Task {
    final RecommendGuildController owner;

    @Override
    protected void onExecute() {
        // The task holds nothing but its owner, so each run simply triggers one reload.
        RecommendGuildController.reloadGuilds(this.owner);
    }

    DiscoveryRefreshTask(RecommendGuildController recommendGuildController) {
        this.owner = recommendGuildController;
    }
}
