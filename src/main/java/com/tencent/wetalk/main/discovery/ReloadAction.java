/*
 * When the FlagTask runs it, execute asks the controller it holds to reload its guilds.
 */
package com.tencent.wetalk.main.discovery;

import unnamed.FlagTask;

public final class ReloadAction extends FlagTask {
    final RecommendGuildController controller;

    ReloadAction(RecommendGuildController controller) {
        this.controller = controller;
    }

    @Override
    protected void execute() {
        RecommendGuildController.reloadGuilds(controller);
    }
}
