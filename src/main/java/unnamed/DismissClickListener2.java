package unnamed;

import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
    final ActionDialog dialog;

    /**
     * Any click dismisses the dialog. The clicked view is not used.
     */
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    DismissClickListener2(ActionDialog actionDialog) {
        this.dialog = actionDialog;
    }
}
