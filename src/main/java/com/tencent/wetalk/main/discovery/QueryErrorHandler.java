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

/**
 * Handles a failed discovery-list query.
 */
final class QueryErrorHandler extends Lambda implements Function1 {
    final QueryObserver this$0;

    QueryErrorHandler(QueryObserver observer) {
        super(1);
        this.this$0 = observer;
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
        GuildListController.setLoading(this.this$0.owner, false);
        // ERROR is set only when no rows are shown. With rows already loaded, the list and state
        // are kept.
        if (GuildListController.getGuildListAdapter(this.this$0.owner).getItemCount() <= 0) {
            this.this$0.owner.setState(GuildListController.LoadState.ERROR);
            this.this$0.owner.setError(errorRsp.getError());
        }

        // Load-more shows the adapter's inline error. A first-page failure only finishes loading.
        if (this.this$0.isLoadMore) {
            GuildListController.getGuildListAdapter(this.this$0.owner).showError();
        } else {
            GuildListController.getGuildListAdapter(this.this$0.owner).endLoading(true);
        }

        // Same threshold as the success path: total rows minus guild rows.
        GuildListController.getGuildListAdapter(this.this$0.owner).setThreshold(this.this$0.owner.getParentAdapter().getItemCount() - GuildListController.getGuildListAdapter(this.this$0.owner).getItemCount());
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.this$0.owner.getContext();
        // With no context this throws NullPointerException before the toast, onLoaded and the
        // refresh.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CommonToast.showToast(errorViews.errorMessage(context, errorRsp.getError(), null, null));
        // false marks failure. hasMore is passed through unchanged.
        GuildListController.getLoadMoreHelper(this.this$0.owner).sendFlags(false, GuildListController.getGuildListAdapter(this.this$0.owner).hasMore());
        this.this$0.owner.getParentAdapter().notifyDataSetChanged();
        return;
    }
}
