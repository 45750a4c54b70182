package com.tencent.wetalk.main.discovery;

import android.arch.lifecycle.Observer;
import android.content.Intent;

import com.tencent.wetalk.core.model.Resource;
import com.tencent.wetalk.core.model.Status;
import com.tencent.wetalk.httpservice.model.GuildInfo;

final class RoomDetailLoadObserver<T> implements Observer<Resource<? extends GuildInfo>> {
    final RoomDetailActivity$_requestRoomDetail$1 outer;

    @Override
    public final void onChanged(Resource<? extends GuildInfo> resource) {
        // A null resource, or any status other than SUCCESS, leaves the screen and the activity
        // result unchanged.
        Status status = resource != null ? resource.getStatus() : null;
        if (status == Status.SUCCESS) {
            GuildInfo guildInfo = (GuildInfo) resource.getData();
            if (guildInfo != null) {
                this.outer.this$0.roomInfo = guildInfo;
                this.outer.this$0.bindRoomInfo();
                Intent intent = new Intent();
                intent.putExtra("roomInfo", this.outer.this$0.roomInfo);
                // -1 is Activity.RESULT_OK; the caller receives the refreshed guild under the
                // "roomInfo" extra.
                this.outer.this$0.setResult(-1, intent);
            }
        }
    }

    RoomDetailLoadObserver(RoomDetailActivity$_requestRoomDetail$1 requestCallback) {
        this.outer = requestCallback;
    }
}
