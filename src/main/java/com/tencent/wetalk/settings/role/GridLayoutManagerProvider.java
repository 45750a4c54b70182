/*
 * Builds a new grid layout manager on the preview controller's host activity each time invoke is
 * called.
 */
package com.tencent.wetalk.settings.role;

import android.support.v7.widget.GridLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GridLayoutManagerProvider extends Lambda<GridLayoutManager> implements Function0<GridLayoutManager> {
    final RoleMemberPreviewController controller;

    @Override
    public final GridLayoutManager invoke() {
        // A span count of 5 means member cells wrap after every fifth column.
        return new GridLayoutManager(RoleMemberPreviewController.getHostActivity(controller), 5);
    }

    GridLayoutManagerProvider(RoleMemberPreviewController roleMemberPreviewController) {
        // super(0) declares this as a zero-argument Kotlin function.
        super(0);
        this.controller = roleMemberPreviewController;
    }
}
