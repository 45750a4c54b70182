/*
 * Action-sheet handler that holds an activity and an image Uri. When invoked, openUri hands both
 * to MomentShareHelper.shareMomentImage; it does not open the Uri itself.
 */
package com.tencent.wetalk.minepage.moment;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenUriAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    final Uri uri;
    final FragmentActivity activity;

    public final void openUri(ActionSheetDialog.Item item, int index) {
        // Only the item is null-checked; the index is ignored.
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        MomentShareHelper.INSTANCE.shareMomentImage(activity, uri);
    }

    @Override
    public Unit invoke(Object item, Object index) {
        openUri((ActionSheetDialog.Item) item, ((Number) index).intValue());
        return Unit.INSTANCE;
    }

    OpenUriAction(FragmentActivity activity, Uri uri) {
        super(2);
        this.activity = activity;
        this.uri = uri;
    }
}
