/*
 * Closes the dialog it holds on any click and ignores which view was clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
