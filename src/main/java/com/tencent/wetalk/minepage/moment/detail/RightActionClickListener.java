/*
 * On each tap, runs performRightAction on the object reached through the this$0 field of the
 * _rightAction$2 instance.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

final class RightActionClickListener implements View.OnClickListener {
    final _rightAction$2 this_run;

    @Override
    public final void onClick(View view) {
        this.this_run.this$0.performRightAction();
    }

    RightActionClickListener(_rightAction$2 rightAction) {
        this.this_run = rightAction;
    }
}
