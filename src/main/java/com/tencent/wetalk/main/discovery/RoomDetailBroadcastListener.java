/*
 * Relays room membership broadcasts about the signed-in user to the owning RoomDetailActivity.
 * Type 8 with a RoomMemberChangeNotify and type 16 with a BanMemberNotify are handled; each first
 * checks that target_id equals the current user id from the auth manager, then calls
 * updateJoinState with the guild id and a joined flag. Every broadcast is logged, and other types
 * or payloads do nothing more.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify;
import com.tencent.wetalk.core.CoreContext;

import kotlin.jvm.internal.Intrinsics;

final class RoomDetailBroadcastListener implements BroadcastCenter.BroadcastListener {
    final RoomDetailActivity activity;

    @Override  // com.tencent.BroadcastCenter$BroadcastListener
    public final void onBroadcast(int type, Object object) {
        RoomDetailActivity.TAG.info("receive broadcast type = " + type);
        if (type == 8 && object instanceof RoomMemberChangeNotify) {
            RoomMemberChangeNotify object2 = (RoomMemberChangeNotify) object;
            if (Intrinsics.areEqual(object2.target_id, CoreContext.getWGAuthManager().getUserId())) {
                RoomDetailActivity roomDetailActivity = this.activity;
                String guild_id = object2.guild_id;
                // A null guild_id throws here instead of reaching updateJoinState.
                Intrinsics.checkExpressionValueIsNotNull(guild_id, "`object`.guild_id");
                Integer num = object2.change_type;
                // A change_type of 0 passes false; any other value, or a missing one, passes true.
                roomDetailActivity.updateJoinState(guild_id, num == null || num.intValue() != 0);
            }
        } else if (type == 16 && object instanceof BanMemberNotify) {
            BanMemberNotify object3 = (BanMemberNotify) object;
            if (Intrinsics.areEqual(object3.target_id, CoreContext.getWGAuthManager().getUserId())) {
                Integer num2 = object3.ban_type;
                // Only ban_type 1 acts, and it always passes false; other or missing ban types
                // change nothing.
                if (num2 != null && num2.intValue() == 1) {
                    RoomDetailActivity roomDetailActivity2 = this.activity;
                    String guild_id2 = object3.guild_id;
                    Intrinsics.checkExpressionValueIsNotNull(guild_id2, "`object`.guild_id");
                    roomDetailActivity2.updateJoinState(guild_id2, false);
                }
            }
        }
    }

    RoomDetailBroadcastListener(RoomDetailActivity roomDetailActivity) {
        this.activity = roomDetailActivity;
    }
}
