package unnamed;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetGangUpSummaryResp;
import com.tencent.wetalk.httpservice.model.TopMemberInfo;

import java.util.List;

/**
 * Kotlin one-argument lambda that handles a successful guild summary response by passing its data
 * to the owner's controller.
 */
final class GuildSummaryCallback extends Lambda implements Function1 {
    final GuildMomentLoader owner;

    @Override
    public Object invoke(Object response) {
        // The argument is cast, so any other type throws ClassCastException.
        this.handleSummaryResponse((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleSummaryResponse(ApiSuccessResponse<GetGangUpSummaryResp> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        GangUpController.Companion.getLogger().info("request guild moment success");
        int momentCount = response.getBody().getMomentCount();
        List<TopMemberInfo> userList = response.getBody().getUserList();
        // A null user list becomes an empty list, so applyPageData always receives a non-null
        // list.
        List list = userList == null ? CollectionsKt.emptyList() : userList;
        GangUpController.applyPageData(this.owner.controller, momentCount, list);
    }

    GuildSummaryCallback(GuildMomentLoader owner) {
        // super(1) declares the lambda's arity of one.
        super(1);
        this.owner = owner;
    }
}
