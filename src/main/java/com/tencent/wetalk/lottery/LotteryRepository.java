/*
 * Starts lottery network operations for one guild and reports results through the listener
 * interfaces declared here. Each operation runs inside a coroutine launched with launchLifecycle
 * on the given LifecycleOwner. Every public operation checks its required arguments and then hands
 * the repository itself, plus those arguments, to a coroutine body. Calls return at once, and
 * outcomes arrive later on the listener passed in. Each listener interface has one success method
 * and one failure method.
 */
package com.tencent.wetalk.lottery;

import android.arch.lifecycle.LifecycleOwner;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.LotteryInfo;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;

import java.util.List;

import unnamed.BaseError;
import kotlin.jvm.internal.Intrinsics;

public final class LotteryRepository {
    /**
     * Owner whose lifecycle every launched request is tied to through launchLifecycle.
     */
    private final LifecycleOwner lifecycleOwner;

    private final String guildId;

    public LotteryRepository(String guildId, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        this.guildId = guildId;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Static accessor for the guild id, for code outside this class that holds a repository
     * reference.
     */
    public static final String getGuildId(final LotteryRepository repository) {
        return repository.guildId;
    }

    /**
     * theme is not null-checked, unlike prizeList and listener, so a null theme passes straight to
     * the create coroutine.
     */
    public final void createLottery(List<LotteryPrizeInfo> prizeList, int prizeCount, String theme, CreateLotteryListener listener) {
        Intrinsics.checkParameterIsNotNull(prizeList, "prizeList");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, (scope, cont) -> CreateLotteryContinuationKt.createLotteryContinuation(this, prizeList, prizeCount, theme, listener, cont));
    }

    /**
     * Fills in modify when its bit is set in the mask: (i2 & 8) != 0 sets bool to false. For
     * example, i2 = 8 gives modify = false, while i2 = 0 keeps the bool that was passed in.
     */
    public static void joinLottery$default(LotteryRepository lotteryRepository, String str, int i, JoinLotteryListener joinLotteryListener, Boolean bool, int i2, Object obj) {
        if ((i2 & 8) != 0) {
            bool = false;
        }
        lotteryRepository.joinLottery(str, i, joinLotteryListener, bool);
    }

    /**
     * Only listener is checked; lotteryId and modify may be null and go unchanged to
     * requestGetLotteryInfo.
     */
    public final void joinLottery(String lotteryId, int species, JoinLotteryListener listener, Boolean modify) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, (scope, cont) -> RequestGetLotteryInfoCoroutineKt.requestGetLotteryInfo(this, modify, lotteryId, species, listener, cont));
    }

    public final void fetchPrizeList(String lotteryId, String prizeId, int page, int pageSize, LotteryPrizeListListener listener) {
        Intrinsics.checkParameterIsNotNull(lotteryId, "lotteryId");
        Intrinsics.checkParameterIsNotNull(prizeId, "prizeId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // A fresh UserWinListCoroutine is built for each call and run with the launch
        // continuation.
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, (scope, cont) -> new UserWinListCoroutine(this, lotteryId, prizeId, page, pageSize, listener).run(cont));
    }

    public final void cancelLottery(String lotteryId, LotteryActionListener listener) {
        Intrinsics.checkParameterIsNotNull(lotteryId, "lotteryId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, (scope, cont) -> new JoinLotteryCoroutine(this, lotteryId, listener).run(cont));
    }

    /**
     * species and page are passed on as given; no range check is made on either.
     */
    public final void fetchLotteryList(int species, int page, LotteryListListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, (scope, cont) -> GuildLotteryListContinuationKt.guildLotteryListContinuation(this, species, page, listener, cont));
    }

    public interface JoinLotteryListener {
        void onJoinFailure(BaseError error, GuildMemberInfo memberInfo);

        void onJoinSuccess(LotteryInfo lotteryInfo, GuildMemberInfo memberInfo, GuildInfo guildInfo);
    }

    public interface LotteryActionListener {
        void onSuccess();

        void onFailure(BaseError error);
    }

    public interface CreateLotteryListener {
        void onCreateSuccess(LotteryInfo lotteryInfo);

        void onCreateFailure(BaseError error);
    }

    public interface LotteryListListener {
        void onLotteryListLoaded(ListDataResponse<LotteryInfo> resp);

        void onLotteryListFailure(BaseError error);
    }

    public interface LotteryPrizeListListener {
        void onPrizeListFailure(BaseError error);

        void onPrizeListLoaded(ListDataResponse<LotteryPrizeInfo> resp);
    }
}
