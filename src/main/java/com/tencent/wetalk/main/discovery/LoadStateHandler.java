/*
 * Runs when a discovery guild load finishes. It hides the progress indicator and stops the swipe
 * refresh spinner, then acts on GuildListController's LoadState. NORMAL removes the error
 * controller and reports success under "get_discovery_guilds". EMPTY and ERROR attach the error
 * controller, fill it, send a GetDiscoveryGuildsRequest report event and report a failure. Other
 * states only get the progress and spinner cleanup.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.GCRefreshLayout;

import unnamed.BaseController;
import unnamed.GetDiscoveryGuildsRequest;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FlagTask2;
import unnamed.ReportEvent;
import unnamed.RequestReporter;

public final class LoadStateHandler extends FlagTask2 {
    final DiscoveryFragment owner;

    LoadStateHandler(DiscoveryFragment owner, BaseController controller) {
        super(controller);
        this.owner = owner;
        return;
    }

    @java.lang.Override
    public void apply(boolean isFirstPage, boolean isLoadMore) {
        // Cleanup comes before the switch, so the spinner stops whatever the outcome.
        DiscoveryFragment.dismissProgressOf(this.owner);
        View contentView = this.owner.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "contentView.refreshLayout");
        refreshLayout.setRefreshing(false);
        GuildListController.LoadState state = DiscoveryFragment.getDiscoveryGuildListController(this.owner).getState();
        switch (state) {
            case NORMAL: {
                // Detaching the error controller lets the loaded list show again after an earlier
                // empty or error screen.
                DiscoveryFragment.detachErrorControllerStatic(this.owner);
                RequestReporter.INSTANCE.reportSuccess("get_discovery_guilds");
                break;
            }
            case EMPTY: {
                DiscoveryFragment.attachErrorControllerStatic(this.owner);
                DiscoveryFragment.getErrorController(this.owner).showEmpty();
                // An empty result counts as a failure in both reports, with error code EmptyData.
                ReportEvent event = new GetDiscoveryGuildsRequest();
                event.setError(ReportEvent.ErrorCode.EmptyData);
                event.send();
                RequestReporter.INSTANCE.reportFailure("get_discovery_guilds");
                break;
            }
            case ERROR: {
                DiscoveryFragment.attachErrorControllerStatic(this.owner);
                // The error comes from the list controller; QueryErrorHandler stores it when a
                // query fails with no items loaded.
                Throwable error = DiscoveryFragment.getDiscoveryGuildListController(this.owner).getError();
                if (error != null) {
                    DiscoveryFragment.getErrorController(this.owner).showError(error);
                    ReportEvent errorEvent = new GetDiscoveryGuildsRequest();
                    errorEvent.setError(error);
                    errorEvent.send();
                } else {
                    ReportEvent unknownEvent = new GetDiscoveryGuildsRequest();
                    unknownEvent.setError(ReportEvent.ErrorCode.Unknown);
                    unknownEvent.send();
                }

                RequestReporter.INSTANCE.reportFailure("get_discovery_guilds");
                break;
            }
            // Any other state leaves the error controller as it is.
            default: {
                break;
            }
        }
        return;
    }
}
