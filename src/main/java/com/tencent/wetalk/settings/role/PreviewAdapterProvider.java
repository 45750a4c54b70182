/*
 * Builds the member-preview adapter on the controller's host activity with the controller's
 * read-only flag, and attaches a PreviewItemCallback so add and member clicks lead to the
 * controller's screens.
 */
package com.tencent.wetalk.settings.role;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreviewAdapterProvider extends Lambda<RoleMemberPreviewAdapter> implements Function0<RoleMemberPreviewAdapter> {
    final RoleMemberPreviewController controller;

    @Override
    public final RoleMemberPreviewAdapter invoke() {
        Activity activity = RoleMemberPreviewController.getHostActivity(controller);
        Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity");
        RoleMemberPreviewAdapter roleMemberPreviewAdapter = new RoleMemberPreviewAdapter(activity, RoleMemberPreviewController.isReadOnlyFrom(controller));
        // The callback holds this provider and reaches the controller through its controller
        // field.
        roleMemberPreviewAdapter.setListener(new PreviewItemCallback(this));
        return roleMemberPreviewAdapter;
    }

    PreviewAdapterProvider(RoleMemberPreviewController roleMemberPreviewController) {
        super(0);
        this.controller = roleMemberPreviewController;
    }
}
