/*
 * A one-argument function that enables or disables the clean-cache row in the settings activity's
 * content view, based on the Boolean it is given.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CleanCacheToggle extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        // The argument is cast to Boolean and unboxed, so null or a non-Boolean value throws.
        this.setCleanCacheEnabled(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void setCleanCacheEnabled(boolean enabled){
        View contentView = this.activity.getContentView();
        // The content view must already contain this id; otherwise findViewById returns null and
        // setEnabled throws.
        View itemClean = contentView.findViewById(ViewIds.cleanCache);
        itemClean.setEnabled(enabled);
    }

    CleanCacheToggle(SystemSettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    final SystemSettingActivity activity;
}
