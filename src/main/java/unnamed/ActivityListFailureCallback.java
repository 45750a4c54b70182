/*
 * Handles a failed activity-list request: invoke casts its single argument to an error response
 * and passes it to onActivityListError. That method logs the error and then leaves the controller
 * with no list and hidden. It returns Unit, as a Kotlin one-argument lambda must.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.ActivityInfo;

@SuppressWarnings("unchecked")
final class ActivityListFailureCallback extends Lambda implements Mapper {
    final RequestActivityListCoroutine outer;

    ActivityListFailureCallback(RequestActivityListCoroutine $outer) {
        super(1);
        outer = $outer;
    }

    @Override
    public Object invoke(Object object) {
        onActivityListError((ApiErrorResponse<ListDataResponse<ActivityInfo>>) object);
        return Unit.INSTANCE;
    }

    public final void onActivityListError(ApiErrorResponse<ListDataResponse<ActivityInfo>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ActivityCenterController.Companion.getLogger().error("request activity list fail, error = " + it);
        // The list is cleared and the view hidden together, so after a failure nothing from an
        // earlier list stays on screen.
        outer.controller.setActivityList(null);
        outer.controller.setControllerVisibility(false);
    }
}
