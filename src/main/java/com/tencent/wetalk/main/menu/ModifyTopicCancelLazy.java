/*
 * Zero-argument function that builds the modify-topic activity's cancel item as a
 * CommonTextActionBarItem labelled with the localized cancel string. Each call returns a new
 * instance.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModifyTopicCancelLazy extends Lambda<TextActionButton> implements Function0<TextActionButton> {
    final ModifyTopicActivity activity;

    ModifyTopicCancelLazy(ModifyTopicActivity modifyTopicActivity) {
        super(0);
        this.activity = modifyTopicActivity;
    }

    @Override
    public final TextActionButton invoke() {
        return new com.tencent.wetalk.core.appbase.CommonTextActionBarItem(this.activity.getString(R.string.cancel));
    }
}
