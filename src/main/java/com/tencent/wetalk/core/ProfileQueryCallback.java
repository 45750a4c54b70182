/*
 * Response handler for the batch profile query; it turns the list response into profile infos for
 * its ProfileQueryTask.
 */
package com.tencent.wetalk.core;

import com.tencent.wetalk.core.httpservice.ListDataResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseError;

class ProfileQueryCallback implements Callback<ListDataResponse<UserProfileInfo>> {
    final UserProfileFactory.ProfileQueryTask task;

    ProfileQueryCallback(UserProfileFactory.ProfileQueryTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(ListDataResponse<UserProfileInfo> result) {
        task.done = true;
        // A missing list becomes an empty one, so the task finds no profiles and leaves every
        // queried id as not found. The ArrayList constructor copies, so the task does not hold the
        // response's own list.
        List<UserProfileInfo> results = result.dataList != null ? new ArrayList<UserProfileInfo>(result.dataList) : new ArrayList<UserProfileInfo>();
        task.onProfilesLoaded(results);
    }

    @Override
    public void onFailure(BaseError error) {
        task.done = true;
        UserProfileFactory.logger.error("WGUserProfileQueryService error: " + error);

        task.notifyError(error);
    }
}
