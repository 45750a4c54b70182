/*
 * Handles a failed discovery list query. It logs the error and clears the loading flag. It
 * switches to ERROR only when the guild adapter holds no items, so rows already loaded stay on
 * screen. It then updates the footer, recomputes the threshold, shows an error toast, tells the
 * load-more helper and refreshes the parent adapter.
 */
package com.tencent.wetalk.main.discovery;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class QueryErrorHandler extends Lambda implements Function1 {
    final QueryObserver observer;

    QueryErrorHandler(QueryObserver observer) {
        super(1);
        this.observer = observer;
        return;
    }

    @java.lang.Override
    public Object invoke(Object obj) {
        this.onQueryError(((com.tencent.wetalk.core.httpservice.ApiErrorResponse) obj));
        return Unit.INSTANCE;
    }

    public final void onQueryError(com.tencent.wetalk.core.httpservice.ApiErrorResponse<ListDataResponse<GuildInfo>> errorRsp) {
        Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
        GuildListController.Companion.getLog().warn(new java.lang.StringBuilder().append("query discovery list fail, error = ").append(errorRsp.getError()).toString());
        GuildListController.setLoading(this.observer.owner, false);
        // For example, if a load-more fails after 20 guilds are loaded, the state and error stay
        // unchanged and only the footer and toast report the failure.
        if (GuildListController.getGuildListAdapter(this.observer.owner).getItemCount() <= 0) {
            this.observer.owner.setState(GuildListController.LoadState.ERROR);
            this.observer.owner.setError(errorRsp.getError());
        }

        // A failed load-more shows the retry footer; a failed first load just ends loading.
        if (this.observer.isLoadMore) {
            GuildListController.getGuildListAdapter(this.observer.owner).showError();
        } else {
            GuildListController.getGuildListAdapter(this.observer.owner).endLoading(true);
        }

        // The threshold is the count of parent rows outside the guild list. For example, 25 parent
        // items minus 20 guilds gives 5.
        GuildListController.getGuildListAdapter(this.observer.owner).setThreshold(this.observer.owner.getParentAdapter().getItemCount() - GuildListController.getGuildListAdapter(this.observer.owner).getItemCount());
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.observer.owner.getContext();
        // A null context raises a NullPointerException through throwNpe before any toast.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CommonToast.showToast(errorViews.errorMessage(context, errorRsp.getError(), null, null));
        // The first flag is false here and true in QuerySuccessHandler, marking this load as
        // failed; the second passes on whether the adapter still has more.
        GuildListController.getLoadMoreHelper(this.observer.owner).sendFlags(false, GuildListController.getGuildListAdapter(this.observer.owner).hasMore());
        this.observer.owner.getParentAdapter().notifyDataSetChanged();
        return;
    }
}
