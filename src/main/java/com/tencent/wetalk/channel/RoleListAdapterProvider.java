/*
 * Creates the role list adapter for the talk permission screen from the activity's context. It
 * attaches a RolePermissionChangeListener, bound to the same activity, as the adapter's callback.
 */
package com.tencent.wetalk.channel;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleListAdapterProvider extends Lambda<TalkPermissionRoleListAdapter> implements Function0<TalkPermissionRoleListAdapter> {
    final ChannelTalkPermissionActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final TalkPermissionRoleListAdapter invoke() {
        Context it = this.activity.getContext2();
        // The activity's context must be available when this runs; a null context throws a
        // NullPointerException and no adapter is made.
        if (it != null) {
            TalkPermissionRoleListAdapter adapter = new TalkPermissionRoleListAdapter(it);
            adapter.setCallback(new RolePermissionChangeListener(this.activity));
            return adapter;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    RoleListAdapterProvider(ChannelTalkPermissionActivity channelTalkPermissionActivity) {
        super(0);
        this.activity = channelTalkPermissionActivity;
    }
}
