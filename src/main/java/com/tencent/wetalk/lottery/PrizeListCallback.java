/*
 * Handles one page of the prize list for a LotteryOpenAfterController. On success it clears the
 * loading flag, stores the next page index and passes hasMore to the list adapter, then adds the
 * users of the prize whose id matches the controller's prize. On failure it clears loading and
 * shows the error.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;

import java.util.Iterator;
import java.util.List;

import unnamed.BaseError;
import kotlin.jvm.internal.Intrinsics;

public final class PrizeListCallback implements LotteryModel.LotteryPrizeListListener {
    final LotteryOpenAfterController prizeController;

    @Override
    public void onPrizeListLoaded(ListDataResponse<LotteryPrizeInfo> resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        LotteryOpenAfterController.setLoading(this.prizeController, false);
        LotteryOpenAfterController.setPageIndex(this.prizeController, resp.getNextIndex());
        LotteryOpenAfterController.getListAdapter(this.prizeController).setHasMore(resp.getHasMore());
        Iterable<LotteryPrizeInfo> dataList = resp.dataList;
        if (dataList != null) {
            Object obj = null;
            // The linear search stops at the first prize with a matching id, using null-tolerant
            // equality. For a page of prizes A and B where the controller's prize is B, B's users
            // are added. No match, a null user list or a null dataList adds nothing.
            Iterator<LotteryPrizeInfo> it = dataList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                LotteryPrizeInfo element = it.next();
                if (Intrinsics.areEqual(LotteryOpenAfterController.getPrizeInfo(this.prizeController).getPrizeId(), element.getPrizeId())) {
                    obj = element;
                    break;
                }
            }
            LotteryPrizeInfo prizeInfo = (LotteryPrizeInfo) obj;
            if (prizeInfo != null) {
                List<GuildMemberInfo> userList = prizeInfo.getUserList();
                if (userList != null) {
                    LotteryOpenAfterController.delegateAddUsers(this.prizeController, userList);
                }
            }
        }
    }

    @Override
    public void onPrizeListFailure(BaseError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        LotteryOpenAfterController.setLoading(this.prizeController, false);
        LotteryOpenAfterController.showError(this.prizeController, error);
    }

    PrizeListCallback(LotteryOpenAfterController prizeController) {
        this.prizeController = prizeController;
    }
}
