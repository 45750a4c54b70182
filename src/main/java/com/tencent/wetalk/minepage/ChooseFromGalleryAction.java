/*
 * Action-sheet callback that opens the image chooser in gallery mode for a PreviewActivity. The
 * sheet calls invoke with the item and its position, and invoke unboxes the position, delegates,
 * then returns Unit.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.settings.ImageChooseActivity;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChooseFromGalleryAction extends Lambda implements Function2 {
    public final void onChooseFromGallerySelected(ActionSheetDialog.Item sheet, int id) {
        Intrinsics.checkParameterIsNotNull(sheet, "<anonymous parameter 0>");
        // Request code 1 is one of the two codes that PreviewActivity.onActivityResult accepts; it
        // then reads the chosen file path from the result.
        ImageChooseActivity.launchForChoosePicture(activity.getActivity2(), 1);
    }

    @Override
    public Object invoke(Object sheet, Object position) {
        this.onChooseFromGallerySelected((ActionSheetDialog.Item) sheet, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    ChooseFromGalleryAction(PreviewActivity previewActivity) {
        super(2);
        activity = previewActivity;
    }

    final PreviewActivity activity;
}
