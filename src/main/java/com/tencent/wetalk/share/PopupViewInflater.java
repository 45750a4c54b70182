/*
 * Supplies the dialog's popup view on demand: if the dialog reports a popup layout resource, the
 * popup stub is pointed at that layout and inflated, otherwise no view is produced.
 */
package com.tencent.wetalk.share;

import android.view.View;
import android.view.ViewStub;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PopupViewInflater extends Lambda<View> implements Function0<View> {
    final ShareDialog dialog;

    PopupViewInflater(ShareDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final View invoke() {
        Integer it = ShareDialog.getPopupViewType(dialog);
        // A null popup type means the dialog has no popup, so invoke returns null without touching
        // the stub.
        if(it != null) {
            int layoutRes = it;
            ViewStub stub = (ViewStub) dialog.getView().findViewById(ViewIds.popup_view_stub);
            Intrinsics.checkExpressionValueIsNotNull(stub, "popup_view_stub");
            stub.setLayoutResource(layoutRes);
            // Inflating replaces the stub in its parent, so a second invoke would find no stub
            // under this id.
            return ((ViewStub) dialog.getView().findViewById(ViewIds.popup_view_stub)).inflate();
        } else {
            return null;
        }
    }
}
