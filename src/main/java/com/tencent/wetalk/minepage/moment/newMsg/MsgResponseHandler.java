/*
 * Applies a successful page to the list and moves the activity's listMode forward. In NEW mode the
 * page is split at the read stamp: if any message is already read, only the newer ones are shown,
 * paging stops, the footer offers history and the mode becomes DIVIDER. The first history page
 * moves the mode to HISTORY and hides that footer, and later pages are simply appended. A missing
 * or empty page only updates the footer and the load-more state.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetMomentMsgResp;
import com.tencent.wetalk.minepage.moment.MomentMsgInfo;
import com.tencent.wetalk.minepage.moment.MomentNewMsgManager;
import com.tencent.wetalk.minepage.moment.newMsg.MomentMsgActivity.ListMode;
import com.tencent.wetalk.minepage.moment.newMsg.MomentMsgAdapter.FooterState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class MsgResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final RequestMsgContinuation continuation;

    MsgResponseHandler(RequestMsgContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Object o) {
        handleResponse((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void handleResponse(ApiSuccessResponse<GetMomentMsgResp> resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        this.continuation.activity.loading = false;
        this.continuation.activity.hideProgress();
        // Only a request pinned to the latest stamp, as the first page and the error retry are,
        // clears the pending new-message state.
        if (this.continuation.startTime == this.continuation.activity.getLatestStamp()) {
            MomentNewMsgManager.INSTANCE.clearNewMsg();
        }
        List<MomentMsgInfo> msgList = resp.getBody().getMsgList();
        if (msgList != null) {
            // An empty list is treated like a missing one and falls through to the tail below.
            if (!(!msgList.isEmpty())) {
                msgList = null;
            }
            if (msgList != null) {
                switch (this.continuation.activity.listMode) {
                    case NEW:
                        // the first already-read message decides whether a divider is needed
                        MomentMsgInfo firstRead = null;
                        for (MomentMsgInfo info : msgList) {
                            // For example, with gotStamp 100 and insert times 300, 200, 100 and
                            // 50, the message at 100 is the first read one.
                            if (info.getInsertTime() <= this.continuation.activity.getGotStamp()) {
                                firstRead = info;
                                break;
                            }
                        }
                        // If no message is read yet, the whole page is shown and the mode stays
                        // NEW, so load more keeps fetching unread pages and a later page can still
                        // reach the divider.
                        if (firstRead == null) {
                            this.continuation.activity.showMsgList(msgList);
                            this.continuation.activity.getListAdapter().endLoading(resp.getBody().hasMore());
                            return;
                        }
                        MomentMsgActivity momentMsgActivity = this.continuation.activity;
                        List<MomentMsgInfo> arrayList = new ArrayList<>();
                        for (MomentMsgInfo element : msgList) {
                            // In the example, only 300 and 200 pass this filter. Every message
                            // above the stamp is kept, wherever it sits in the page.
                            if (element.getInsertTime() > this.continuation.activity.getGotStamp()) {
                                arrayList.add(element);
                            }
                        }
                        momentMsgActivity.showMsgList(arrayList);
                        this.continuation.activity.listMode = ListMode.DIVIDER;
                        // Load more is turned off here, so older messages are fetched only through
                        // the footer, which ReloadClickAction pins to the read stamp.
                        this.continuation.activity.getListAdapter().endLoading(false);
                        this.continuation.activity.getListAdapter().setFooterState(FooterState.VISIBLE);
                        return;
                    case DIVIDER:
                        this.continuation.activity.showMsgList(msgList);
                        this.continuation.activity.listMode = ListMode.HISTORY;
                        this.continuation.activity.getListAdapter().endLoading(resp.getBody().hasMore());
                        // From here on, history pages arrive through load more, pinned to the last
                        // item's insert time.
                        this.continuation.activity.getListAdapter().setFooterState(FooterState.GONE);
                        return;
                    case HISTORY:
                        this.continuation.activity.showMsgList(msgList);
                        this.continuation.activity.getListAdapter().endLoading(resp.getBody().hasMore());
                        return;
                    default:
                        return;
                }
            }
        }
        // An empty history page gives the footer back its button, as a failed one does.
        if (this.continuation.activity.listMode == ListMode.DIVIDER) {
            this.continuation.activity.getListAdapter().setFooterState(FooterState.VISIBLE);
        }
        // hasMore still decides load more, even for an empty page.
        this.continuation.activity.getListAdapter().endLoading(resp.getBody().hasMore());
    }
}
