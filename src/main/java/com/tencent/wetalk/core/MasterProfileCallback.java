/*
 * Response handler for the signed-in user's profile request; it feeds the outcome back into its
 * MasterProfileTask.
 */
package com.tencent.wetalk.core;

import com.tencent.wetalk.core.httpservice.DataResponse;

import unnamed.BaseError;
import unnamed.CommonErrors;

class MasterProfileCallback implements Callback<DataResponse<UserProfileInfo>> {
    final UserProfileFactory.MasterProfileTask task;

    MasterProfileCallback(UserProfileFactory.MasterProfileTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(DataResponse<UserProfileInfo> result) {
        // done is set before the task is notified, so a callback registered later replays the
        // stored result.
        task.done = true;
        if(result.data != null) {
            task.onProfileLoaded(result.data);
            return;
        }

        // A response without data is reported as an EMPTY_DATA error rather than as a result.
        task.notifyError(CommonErrors.EMPTY_DATA);
    }

    @Override
    public void onFailure(BaseError error) {
        task.done = true;
        UserProfileFactory.logger.error("WGMasterUserProfileQueryService error: " + error);

        task.notifyError(error);
    }
}
