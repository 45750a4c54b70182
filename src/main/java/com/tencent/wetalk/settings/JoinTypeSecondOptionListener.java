/*
 * Click handler for the second join-type option: it asks RoomPrivacyFragment to save join type 1,
 * gated on the check mark inside the anchor view.
 */
package com.tencent.wetalk.settings;

import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

final class JoinTypeSecondOptionListener implements View.OnClickListener {
    private final View anchorView;
    private final RoomPrivacyFragment fragment;

    @Override
    public final void onClick(final View view) {
        // The mark is looked up under the anchorView captured at construction, not under the
        // clicked view passed in.
        final ImageView checkedView = (ImageView) anchorView.findViewById(ViewIds.checkedView);
        Intrinsics.checkExpressionValueIsNotNull(checkedView, "checkedView");
        // The save request is sent only when isVisibleOrGone returns false for the mark; otherwise
        // the click has no effect.
        if (!ViewProfileExtensionsKt.isVisibleOrGone(checkedView)) {
            this.fragment.requestSaveJoinType(1);
        }
    }

    JoinTypeSecondOptionListener(final View anchorView, final RoomPrivacyFragment fragment) {
        this.anchorView = anchorView;
        this.fragment = fragment;
    }
}
