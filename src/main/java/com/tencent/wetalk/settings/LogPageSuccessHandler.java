/*
 * Applies a loaded guild-log page to GuildLogFragment: it ends the fetching state, moves the page
 * cursor to the server's next index, passes the new items to the adapter, records them as the
 * result, then shows either the list or an empty-log tip.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.OperationRecord;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class LogPageSuccessHandler extends Lambda implements Mapper {
    final /* synthetic */ LogPageObserver observer;

    public final void onLogPageLoaded(ApiSuccessResponse<ListDataResponse<OperationRecord>> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        GuildLogFragment.setFetching(observer.owner, false);
        GuildLogFragment.refreshLogs(observer.owner);
        GuildLogFragment.showContentOrErrorOf(observer.owner, true, "");
        // The page check in updateItems below uses the page just loaded, read before this next index is set.
        boolean firstPage = GuildLogFragment.getPage(observer.owner) == 0;
        // Example: loading page 0 with nextIndex 20 stores 20 here, while firstPage stays true and
        // is passed to updateItems.
        GuildLogFragment.setPage(observer.owner, successRsp.getBody().getNextIndex());
        // A null or empty list leaves the adapter items and the result untouched; hasMore below is
        // still updated.
        if(successRsp.getBody().dataList != null && !successRsp.getBody().dataList.isEmpty()) {
            GuildLogFragment.getAdapterOf(observer.owner).updateItems(successRsp.getBody().dataList, firstPage);
            GuildLogFragment fragment = observer.owner;
            List dataList = successRsp.getBody().dataList;
            if(dataList == null)
                Intrinsics.throwNpe();

            GuildLogFragment.setResultFromLogsOf(fragment, dataList);
        }

        GuildLogFragment.getAdapterOf(observer.owner).setHasMore(successRsp.getBody().getHasMore());
        // The check uses the adapter's total count, so an empty later page still shows the list
        // when earlier items exist; only zero items shows no_log_tip_txt.
        if(GuildLogFragment.getAdapterOf(observer.owner).getItemCount() == 0) {
            GuildLogFragment fragment = observer.owner;
            GuildLogFragment.showContentOrErrorOf(fragment, false, GuildLogFragment.getStringById(fragment, R.string.no_log_tip_txt));
        } else {
            GuildLogFragment.showContentOrErrorOf(observer.owner, true, "");
        }

    }

    @Override
    public Object invoke(Object response) {
        onLogPageLoaded((ApiSuccessResponse)response);
        return Unit.INSTANCE;
    }

    LogPageSuccessHandler(LogPageObserver observer) {
        super(1);
        this.observer = observer;
    }
}
