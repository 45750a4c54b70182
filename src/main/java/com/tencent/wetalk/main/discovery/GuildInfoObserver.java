package com.tencent.wetalk.main.discovery;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;

import com.tencent.wetalk.httpservice.model.GuildInfo;


/**
 * Applies fetched room details to the activity once the request succeeds.
 */
final class GuildInfoObserver<T> implements Observer<GuildInfo> {
    final RequestRoomDetailCoroutine requestRoomDetailCoroutine;

    @Override // android.arch.lifecycle.Observer
    public final void onChanged(GuildInfo info) {
        // A null value is ignored, leaving the previous roomInfo in place.
        {
            if (info != null) {
                this.requestRoomDetailCoroutine.activity.roomInfo = info;
                this.requestRoomDetailCoroutine.activity.bindRoomInfo();
                Intent intent = new Intent();
                intent.putExtra("roomInfo", this.requestRoomDetailCoroutine.activity.roomInfo);
                // Each later success replaces the result with the newest roomInfo.
                this.requestRoomDetailCoroutine.activity.setResult(Activity.RESULT_OK, intent);
            }
        }
    }

    GuildInfoObserver(RequestRoomDetailCoroutine requestRoomDetailCoroutine) {
        this.requestRoomDetailCoroutine = requestRoomDetailCoroutine;
    }
}
