package com.tencent.wetalk.minepage.modify;

import android.view.View;

/**
 * Click handler that asks its ModifyUserInfoActivity to show the gender dialog. Picking a gender
 * is handled by that dialog, not here.
 */
final class ProfileClickListener implements View.OnClickListener {
   final ModifyUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.showGenderDialog();
   }

   ProfileClickListener(ModifyUserInfoActivity activity) {
      this.activity = activity;
   }
}
