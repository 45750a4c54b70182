/*
 * Handler for an action sheet item that starts video capture through the permission check, which
 * requests camera, microphone and storage access first when any is missing.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TakeVideoPermissionCallback extends Lambda implements Function2 {
    final CreateMomentActivity activity;

    public final void invokeTakeVideo(ActionSheetDialog.Item receiver, int which) {
        // The item must be non-null; it and the index are not otherwise used.
        Intrinsics.checkParameterIsNotNull(receiver, "<anonymous parameter 0>");
        MomentPermissionsKt.takeVideoWithPermissionCheck(this.activity);
    }

    @Override
    public Object invoke(Object receiver, Object which) {
        // Casts the item and unboxes the index, so arguments of other types throw
        // ClassCastException.
        invokeTakeVideo((ActionSheetDialog.Item) receiver, ((Number) which).intValue());
        return Unit.INSTANCE;
    }

    TakeVideoPermissionCallback(CreateMomentActivity createMomentActivity) {
        super(2);
        this.activity = createMomentActivity;
    }
}
