/*
 * Reads, each time it is invoked, whether the owning RoomSettingDetailActivity was launched with
 * permission to modify, from a boolean extra in its intent.
 */
package com.tencent.wetalk.settings;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CanModifyLazy extends Lambda implements Function0 {
    final /* synthetic */ RoomSettingDetailActivity activity;


    public final boolean getCanModify() {
        Intent intent = this.activity.getIntent();
        if(intent == null)
            Intrinsics.throwNpe();

        // Defaults to true when the extra is missing, so editing is allowed unless the caller
        // passes false.
        return intent.getBooleanExtra("key.can.modify", true);
    }

    @Override
    public Object invoke() {
        return getCanModify();
    }

    CanModifyLazy(RoomSettingDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
