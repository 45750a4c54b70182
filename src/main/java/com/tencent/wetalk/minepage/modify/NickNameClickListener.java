/*
 * Click handler that opens ModifyNickNameActivity for a result with request code 100. It passes
 * the current nickname as the src_name extra.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.TuplesKt;

final class NickNameClickListener implements View.OnClickListener {
   final ModifyUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      Class target = ModifyNickNameActivity.class;
      // SrcNameProvider reads this same src_name key from a BaseModifyActivity's intent.
      Pair[] params = new Pair[]{TuplesKt.to("src_name", this.activity.getCurrentProfile().getNickName())};
      AnkoInternals.internalStartActivityForResult(this.activity, target, 100, params);
   }

   NickNameClickListener(ModifyUserInfoActivity activity) {
      this.activity = activity;
   }
}
