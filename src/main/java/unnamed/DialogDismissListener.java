/*
 * Click listener that dismisses its RootMenuEntryDialog each time the view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
   final RootMenuEntryDialog dialog;

   DialogDismissListener(RootMenuEntryDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
