/*
 * Click handler for one action sheet item. It dismisses the sheet first, then runs the item's
 * Kotlin action, if there is one, with the item and its position in the sheet's item list.
 */
package com.tencent.wetalk.core.alert;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AlertItemClickListener implements View.OnClickListener {

    final ActionSheetDialog dialog;
    final ActionSheetDialog.Item item;

    AlertItemClickListener(ActionSheetDialog dialog, ActionSheetDialog.Item item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Function2<ActionSheetDialog.Item, Integer, Unit> action = item.getAction();
        if (action != null) {
            // The position comes from indexOf, so equal duplicate items report the first match.
            // The returned Unit is not used.
            Unit invoke = action.invoke(item, dialog.getItems().indexOf(item));
        }
    }
}
