/*
 * Shared, stateless dialog button handler that only dismisses the dialog; the button index is
 * ignored.
 */
package com.tencent.wetalk.notice;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
  public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
  }
}
