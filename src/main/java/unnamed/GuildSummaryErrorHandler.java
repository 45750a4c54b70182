/*
 * Failure callback for a gang-up summary request: it logs the error response and then asks the
 * controller that owns the request to refresh its data.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.GetGangUpSummaryResp;

final class GuildSummaryErrorHandler extends Lambda implements Mapper {
    final GangUpSummaryRequest request;

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument, so anything other than an ApiErrorResponse
        // throws ClassCastException. It returns Unit to meet the one-argument function contract.
        invoke((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiErrorResponse<GetGangUpSummaryResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GangUpController.Companion.getLogger().logNotice("request guild moment fail, error = " + it);
        GangUpController.refreshData(this.request.owner);
    }

    GuildSummaryErrorHandler(GangUpSummaryRequest request) {
        // Arity 1 tells the Lambda base that this function takes one argument.
        super(1);
        this.request = request;
    }
}
