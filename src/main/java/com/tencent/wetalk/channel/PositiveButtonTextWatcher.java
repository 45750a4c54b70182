/*
 * Keeps UserLimitDialog2's positive button in step with the user's typing: after each edit it
 * enables or disables the button from isLimitAllowedOf, then refreshes the dialog's tips.
 */
package com.tencent.wetalk.channel;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

public final class PositiveButtonTextWatcher
  implements TextWatcher
{
  final UserLimitDialog2 dialog;
  
  PositiveButtonTextWatcher(UserLimitDialog2 paramUserLimitDialog2)
  {
    this.dialog = paramUserLimitDialog2;
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    // The button is looked up again on every edit, so positiveBtn must exist in the dialog's
    // layout whenever text changes.
    TextView localTextView = (TextView)this.dialog.findViewById(ViewIds.positiveBtn);
    localTextView.setEnabled(UserLimitDialog2.isLimitAllowedOf(this.dialog));
    UserLimitDialog2.showTipsOf(this.dialog);
  }
  
  /**
   * Only afterTextChanged does any work, so the check runs once per edit on the final text.
   */
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
