/*
 * Click handler that opens HeadIconPreviewActivity for a result with request code 200. It passes
 * the current profile's head image URL as the src_pic_url extra.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

import com.tencent.wetalk.minepage.HeadIconPreviewActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.TuplesKt;

final class HeadIconPreviewClickListener implements View.OnClickListener {
   final ModifyUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      Class<HeadIconPreviewActivity> target = HeadIconPreviewActivity.class;
      ModifyUserInfoActivity activity = this.activity;
      // Request code 200 differs from the 100 used by NickNameClickListener, so results coming
      // back from the two screens can be told apart.
      AnkoInternals.internalStartActivityForResult(activity, target, 200, new Pair[]{TuplesKt.to("src_pic_url", activity.getCurrentProfile().getHeadUrl())});
   }

   HeadIconPreviewClickListener(ModifyUserInfoActivity activity) {
      this.activity = activity;
   }
}
