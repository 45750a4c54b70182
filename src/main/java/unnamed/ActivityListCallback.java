/*
 * Handles a successful activity-list response for the controller of the coroutine it was built
 * with. A null or empty list clears the controller's list and hides the controller. Any other list
 * is cached under the controller's current guild id, then shown, and the controller is made
 * visible. map is the untyped entry point: it casts its argument to ApiSuccessResponse and always
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.ActivityInfo;

import java.util.List;

final class ActivityListCallback extends LambdaBase implements Mapper {


    public final void handleActivityList(ApiSuccessResponse<ListDataResponse<ActivityInfo>> response) {
        ActivityCenterController.Companion.getLogger().info("request activity list success");


        List<ActivityInfo> dataList = response.getBody().dataList;
        // The early return skips the cache, so a list cached earlier for this guild is left in
        // place.
        if ((dataList == null) || (dataList.isEmpty())) {
            ActivityCenterController.setActivityList(coroutine.controller, null);
            ActivityCenterController.setControllerVisibility(coroutine.controller, false);
            return;
        }

        ActivityCenterController.getActivityListCache(coroutine.controller).put(ActivityCenterController.getGuildId(coroutine.controller), dataList);

        ActivityCenterController.showActivitiesOf(coroutine.controller, dataList);
        ActivityCenterController.setControllerVisibility(coroutine.controller, true);
    }


    public Object map(Object object) {
        this.handleActivityList((ApiSuccessResponse)object);
        return UnitValue.INSTANCE;
    }

    final RequestActivityListCoroutine coroutine;

    ActivityListCallback(RequestActivityListCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
