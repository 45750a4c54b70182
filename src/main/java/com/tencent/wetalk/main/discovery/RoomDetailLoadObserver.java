/*
 * Watches the room detail load result; on success with data it stores the returned guild in the
 * activity, redraws it, and sets it as the activity result, while loading, error and empty updates
 * change nothing.
 */
package com.tencent.wetalk.main.discovery;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;

import unnamed.Resource;
import unnamed.ResultState;
import com.tencent.wetalk.httpservice.model.GuildInfo;

final class RoomDetailLoadObserver<T> implements Observer<Resource<? extends GuildInfo>> {
    final RoomDetailActivity outer;

    @Override
    public final void onChanged(Resource<? extends GuildInfo> resource) {
        // A null resource gives a null status, which is handled like any state other than SUCCESS.
        ResultState status = resource != null ? resource.getStatus() : null;
        if (status == ResultState.SUCCESS) {
            GuildInfo guildInfo = (GuildInfo) resource.getData();
            // Success without data is ignored, so the previous room info and result stay in place.
            if (guildInfo != null) {
                // The field must be set first because the extra below reads the guild back from
                // the activity.
                this.outer.roomInfo = guildInfo;
                this.outer.bindRoomInfo();
                Intent intent = new Intent();
                intent.putExtra("roomInfo", this.outer.roomInfo);
                // The caller receives the refreshed guild under the "roomInfo" extra.
                this.outer.setResult(Activity.RESULT_OK, intent);
            }
        }
    }

    RoomDetailLoadObserver(RoomDetailActivity requestCallback) {
        this.outer = requestCallback;
    }
}
