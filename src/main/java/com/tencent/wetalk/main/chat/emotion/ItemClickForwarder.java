/*
 * Routes an item click from any category to the first handler found. That is the parent fragment
 * if it implements EmotionCategory.OnItemClickListener, otherwise the host activity if it does,
 * otherwise the listener set with setItemClickListener. When none of these is available the click
 * is dropped. The lookup runs on every click, so it always follows the fragment's current parent
 * and activity.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickForwarder implements EmotionCategory.OnItemClickListener {
    final EmotionFragment fragment;

    @Override
    public void onItemClick(EmotionCategory category, Object item) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(item, "item");
        Fragment target = this.fragment.getParentFragment();
        if (!(target instanceof EmotionCategory.OnItemClickListener)) {
            target = null;
        }

        EmotionCategory.OnItemClickListener eventTarget = (EmotionCategory.OnItemClickListener)target;
        if (eventTarget == null) {
            FragmentActivity activity = this.fragment.getActivity();
            if (!(activity instanceof EmotionCategory.OnItemClickListener)) {
                activity = null;
            }

            eventTarget = (EmotionCategory.OnItemClickListener)activity;
        }

        if (eventTarget == null) {
            eventTarget = EmotionFragment.getItemClickListener(this.fragment);
        }

        if (eventTarget != null) {
            eventTarget.onItemClick(category, item);
        }
    }

    ItemClickForwarder(EmotionFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
