/*
 * Click handler for a dialog button: it closes the builder, dismisses the dialog if it is showing,
 * and then passes the stored tag to the listener when one was given.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener extends DialogHelper.Builder.ClickListener {
   final DialogHelper.Builder outer;
   final Object tag;
   final com.tencent.tauth.b listener;

   ConfirmClickListener(DialogHelper.Builder builder, Dialog dialog, com.tencent.tauth.b listener, Object tag) {
      // Calls the inner superclass constructor with builder as its enclosing instance.
      builder.super(dialog);
      this.outer = builder;
      this.listener = listener;
      this.tag = tag;
   }

   @Override
   public void onClick(View view) {
      this.outer.close();
      // The isShowing check skips dismissing a dialog that is already gone.
      if(this.dialog != null && this.dialog.isShowing()) {
         this.dialog.dismiss();
      }

      if(this.listener != null) {
         this.listener.a(this.tag);
      }

   }

}
