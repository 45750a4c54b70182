package unnamed;

import android.view.View;

/**
 * Dismisses the given dialog on any click of the view.
 */
final class DismissClickListener implements View.OnClickListener {
    final Dialog2 dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    DismissClickListener(Dialog2 dialog) {
        this.dialog = dialog;
    }
}
