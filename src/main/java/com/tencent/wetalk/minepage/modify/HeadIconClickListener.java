/*
 * Opens the head icon preview screen for a result with request code 200, passing the current
 * profile's head URL under the extra key src_pic_url.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

import com.tencent.wetalk.minepage.HeadIconPreviewActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class HeadIconClickListener implements View.OnClickListener {
    HeadIconClickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The result returns to this activity tagged with request code 200, so whatever handles it
        // must check for that same number.
        AnkoInternals.internalStartActivityForResult(activity, HeadIconPreviewActivity.class, 200, new Pair[]{TuplesKt.to("src_pic_url", activity.currentProfile.getHeadUrl())});
    }

    final ModifyUserInfoActivity activity;
}
