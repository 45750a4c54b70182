/*
 * Picks the dialog's listener by the clicked view's id and reports the click with the matching
 * DialogInterface button constant.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.tencent.wetalk.ViewIds;

/**
 * Buttons of a SlideDialog: the positive or negative button runs its listener with the dialog, then closes it.
 */
class ButtonClickListener implements View.OnClickListener {

    final DialogBuilder.SlideDialog dialog;

    ButtonClickListener(DialogBuilder.SlideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogInterface.OnClickListener listener = null;
        // A view with any other id keeps which at 0 and no listener, so the click only closes the
        // dialog.
        int which = 0;
        if (view.getId() == ViewIds.button_positive) {
            listener = dialog.positiveListener;
            which = DialogInterface.BUTTON_POSITIVE;
        } else if (view.getId() == ViewIds.button_negative) {
            listener = dialog.negativeListener;
            which = DialogInterface.BUTTON_NEGATIVE;
        }
        if (listener != null) {
            listener.onClick(dialog, which);
        }
        // dismiss runs after the listener and also when no listener was set, so each click closes
        // the dialog.
        dialog.dismiss();
    }
}
