/*
 * Reads the RoleInfo parcelable stored under EXTRA_ROLE_INFO in the intent that started
 * RoleModifyActivity, and returns null when that extra is missing.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.RoleInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RoleInfoExtractor extends Lambda<RoleInfo> implements Function0<RoleInfo> {
    RoleInfoExtractor(RoleModifyActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleModifyActivity activity;

    @Override
    public final RoleInfo invoke() {
        return (RoleInfo) activity.getIntent().getParcelableExtra("EXTRA_ROLE_INFO");
    }
}
