/*
 * Touch handler that hides the soft keyboard on any touch. It returns false, so the event is not
 * consumed and the view still handles it.
 */
package com.tencent.wetalk.guild.member;

import android.view.MotionEvent;
import android.view.View;

final class SearchEditTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.hideKeyboard();
        return false;
    }

    SearchEditTouchListener(BaseSearchMemberActivity baseSearchMemberActivity) {
        this.activity = baseSearchMemberActivity;
    }

    final BaseSearchMemberActivity activity;
}
